/*
 * Declares list and LiveData reads of stored sticker packs, plus inserting packs, making new
 * identifiers, and deleting everything.
 */
package com.welvenex.core_db_api

import android.arch.lifecycle.LiveData

interface StickerPackDataSource {
    fun getAllStickers(): List<StickerPack>

    fun getAllStickersLiveData(): LiveData<List<StickerPack>>

    fun getAllStickersSynchronized(): List<StickerPack>

    fun getTemporaryStickerPack(): StickerPack

    fun getNewStickerPackIdentifier(): String

    fun insert(stickerPack: StickerPack)

    fun deleteAll()
}
