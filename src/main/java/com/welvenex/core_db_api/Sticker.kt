/*
 * Parcelable sticker record with an optional image file name, a one-emoji default list and a
 * mutable size starting at zero.
 */
package com.welvenex.core_db_api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sticker @JvmOverloads constructor(
    val imageFileName: String? = null,
    val emojis: List<String> = listOf("\uD83D\uDE42"),
    var size: Long = 0
) : Parcelable
