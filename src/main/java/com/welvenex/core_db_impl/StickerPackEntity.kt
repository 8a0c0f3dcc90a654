/*
 * Stores one sticker pack as a Room table row keyed by the identifier column. Every parameter has
 * a default, so Kotlin also emits a no-argument constructor that Room can use.
 */
package com.welvenex.core_db_impl

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.PrimaryKey

import com.welvenex.core_db_api.Sticker

@Entity
data class StickerPackEntity(
        var publisherEmail: String? = null,
        var publisherWebsite: String? = null,
        var privacyPolicyWebsite: String? = null,
        var licenseAgreementWebsite: String? = null,
        @PrimaryKey @ColumnInfo(name = "identifier") var identifier: String = "",
        var name: String = "",
        var publisher: String? = null,
        var trayImageFile: String? = null,
        var iosAppStoreLink: String? = null,
        var androidPlayStoreLink: String? = null,
        @Ignore
        var stickers: List<Sticker> = emptyList(),
        var totalSize: Int = 0,
        var isWhitelisted: Boolean = false)
