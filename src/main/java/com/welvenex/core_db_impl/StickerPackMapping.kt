/*
 * Converts a sticker pack between its domain form and its database entity in both directions,
 * copying each field by name. The only field that is not copied is totalSize: both directions
 * recompute it from the stickers list. For example, stickers of size 1500 and 2500 give a
 * totalSize of 4000. Any stored total is therefore ignored.
 */
package com.welvenex.core_db_impl

import com.welvenex.core_db_api.StickerPack

fun StickerPack.mapToEntity(): StickerPackEntity{
    var size = 0
    // Each size is truncated by toInt before it is added, and the running sum is an Int.
    stickers.forEach { size += it.size.toInt() }
    return StickerPackEntity(
            publisherEmail = this.publisherEmail,
            publisherWebsite = this.publisherWebsite,
            privacyPolicyWebsite = this.privacyPolicyWebsite,
            licenseAgreementWebsite = this.licenseAgreementWebsite,
            identifier = this.identifier,
            name = this.name,
            publisher = this.publisher,
            trayImageFile = this.trayImageFile,
            iosAppStoreLink = this.iosAppStoreLink,
            androidPlayStoreLink = this.androidPlayStoreLink,
            stickers = this.stickers,
            totalSize = size,
            isWhitelisted = this.isWhitelisted
    )
}

fun StickerPackEntity.mapToDomain(): StickerPack{
    var size = 0
    // The total comes from whatever stickers holds at call time. That is why the data source
    // attaches the loaded stickers before calling this.
    stickers.forEach { size += it.size.toInt() }
    return StickerPack(
            publisherEmail = this.publisherEmail,
            publisherWebsite = this.publisherWebsite,
            privacyPolicyWebsite = this.privacyPolicyWebsite,
            licenseAgreementWebsite = this.licenseAgreementWebsite,
            identifier = this.identifier,
            name = this.name,
            publisher = this.publisher,
            trayImageFile = this.trayImageFile,
            iosAppStoreLink = this.iosAppStoreLink,
            androidPlayStoreLink = this.androidPlayStoreLink,
            stickers = this.stickers,
            totalSize = size,
            isWhitelisted = this.isWhitelisted
    )
}
