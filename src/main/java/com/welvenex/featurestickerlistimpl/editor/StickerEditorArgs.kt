/*
 * Carries the path of the photo to edit as a Parcelable screen argument.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class StickerEditorArgs(val originalPhotoPath: String) : Parcelable
