/*
 * Declares a single operation, insertPack, that implementations use to store one StickerPack.
 */
package com.welvenex.core_db_api

interface StickerPackContentProviderDataSource {
    fun insertPack(stickerPack: StickerPack)
}
