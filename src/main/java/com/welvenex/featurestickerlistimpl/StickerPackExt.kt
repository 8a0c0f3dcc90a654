/*
 * Sorts sticker packs by whether they hold stickers; a stickerless pack counts as temporary.
 */
package com.welvenex.featurestickerlistimpl

import com.welvenex.core_db_api.StickerPack

/**
 * Also true for an empty list.
 */
fun List<StickerPack>.isEmptyPacksOnly(): Boolean {
    return !this.any { it.stickers.isNotEmpty() }
}

fun List<StickerPack>.notEmptyPacks(): List<StickerPack> {
    return this.filter { it.stickers.isNotEmpty() }
}

fun List<StickerPack>.findTemporaryPack(): StickerPack? {
    return this.find { it.stickers.isEmpty() }
}
