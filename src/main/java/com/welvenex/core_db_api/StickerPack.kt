/*
 * Holds one sticker pack's metadata and its Sticker list as a Parcelable data class, so it can be
 * passed between Android components. Every parameter has a default, and the four contact and
 * policy link fields are read-only.
 */
package com.welvenex.core_db_api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * totalSize is taken from stickers only when the object is built, so assigning stickers later
 * leaves totalSize at the old count.
 */
@Parcelize
data class StickerPack @JvmOverloads constructor(
    val publisherEmail: String? = "hello@packstudio.example",
    val publisherWebsite: String? = "https://packstudio.example/",
    val privacyPolicyWebsite: String? = "https://packstudio.example/Policy",
    val licenseAgreementWebsite: String? = "https://packstudio.example/License",
    var identifier: String = "",
    var name: String = "",
    var publisher: String? = "PackStudio",
    var trayImageFile: String? = "trayImage.png",
    var iosAppStoreLink: String? = "",
    var androidPlayStoreLink: String? = "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID",
    var stickers: List<Sticker> = listOf(),
    var totalSize: Int = stickers.size,
    var isWhitelisted: Boolean = false
) : Parcelable
