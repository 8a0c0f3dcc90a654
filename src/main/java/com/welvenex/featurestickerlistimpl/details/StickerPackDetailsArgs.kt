/*
 * Wraps the sticker pack passed to the details screen as Parcelable screen arguments.
 */
package com.welvenex.featurestickerlistimpl.details

import android.annotation.SuppressLint
import android.os.Parcelable
import com.welvenex.core_db_api.StickerPack
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class StickerPackDetailsArgs(
    val pack: StickerPack
) : Parcelable
