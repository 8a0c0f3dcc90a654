/*
 * Parcelable argument carrying a single title string into the result view model.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StickerCropResultArgs(
    val sharedTitle: String
) : Parcelable
