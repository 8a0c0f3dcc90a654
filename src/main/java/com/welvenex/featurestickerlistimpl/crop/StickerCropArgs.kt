/*
 * Parcelable screen argument that carries the path of the image file the crop screen opens.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class StickerCropArgs(val filePath: String) : Parcelable
