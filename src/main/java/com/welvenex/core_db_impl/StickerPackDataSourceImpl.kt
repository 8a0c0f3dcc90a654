/*
 * Stores sticker packs through two DAOs and a content-provider data source, and reads them back as
 * domain objects. On insert, the pack row is written first, then its sticker rows are replaced,
 * and the pack is also handed to the content provider. On read, pack rows are loaded, and each
 * pack's stickers are fetched by its identifier and attached before mapping. A pack with a blank
 * identifier gets a new one before any write.
 */
package com.welvenex.core_db_impl

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.util.Log

import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_db_api.StickerPackContentProviderDataSource
import com.welvenex.core_db_api.StickerPackDataSource

class StickerPackDataSourceImpl(
        private val stickerPackDao: StickerPackDao,
        private val stickerDao: StickerDao,
        private val stickerContentProvider: StickerPackContentProviderDataSource
) : StickerPackDataSource {

    override fun insert(stickerPack: StickerPack) {
        Log.d("UPDATE", "inserting sticker pack to DB $stickerPack")
        // A blank identifier is replaced before any write, so the pack row, its sticker rows and
        // the provider copy all share the new ID. Only the copy carries it; the caller's object
        // keeps the blank identifier.
        if (stickerPack.identifier.isBlank()) {
            val newPack = stickerPack.copy(identifier = getNewStickerPackIdentifier())
            val stickerPackEntity = newPack.mapToEntity()
            stickerPackDao.insert(stickerPackEntity)
            insertStickers(newPack)
            stickerContentProvider.insertPack(newPack)
        } else {
            val stickerPackEntity = stickerPack.mapToEntity()
            stickerPackDao.insert(stickerPackEntity)
            stickerContentProvider.insertPack(stickerPack)
            insertStickers(stickerPack)
        }
    }

    private fun insertStickers(
        stickerPack: StickerPack
    ) {

        // Deleting first makes this a replace: afterwards, the stored stickers for this identifier
        // are exactly the pack's current list.
        stickerDao.deleteAllStickersForPackID(stickerPack.identifier)

        stickerPack.stickers.map { it.mapToEntity(stickerPack.identifier) }
            .forEach { stickerEntity -> stickerDao.insert(stickerEntity) }
    }

    override fun deleteAll() {
        stickerPackDao.deleteAll()
    }

    override fun getAllStickers(): List<StickerPack> {
        return stickerPackDao.getAllStickerPacks()
                .map { stickerPackEntity ->
                    stickerPackEntity.stickers = getStickersByStickerPack(stickerPackEntity)
                    stickerPackEntity.mapToDomain()
                }
    }

    override fun getAllStickersSynchronized(): List<StickerPack> {
        return stickerPackDao.getAllStickerPacks()
                .map { stickerPackEntity ->
                    stickerPackEntity.stickers = getStickersByStickerPack(stickerPackEntity)
                    stickerPackEntity.mapToDomain()
                }
    }

    override fun getAllStickersLiveData(): LiveData<List<StickerPack>> {
        // The transform runs on every emission from the DAO, and it issues one sticker query per
        // pack each time.
        return Transformations.map(stickerPackDao.getAllStickersLiveData()) { stickerPackList ->
            stickerPackList.map {
               it.stickers = getStickersByStickerPack(it)
               it.mapToDomain()
            }
    }
    }

    override fun getNewStickerPackIdentifier(): String{
        // The result is the current millisecond clock value as a decimal string.
        return System.currentTimeMillis().toString()
    }

    // Reuses the first pack without stickers, or creates a new one.
    override fun getTemporaryStickerPack(): StickerPack {
        var tmpPack = getAllStickers().find { it.stickers.isEmpty() }
        if (tmpPack == null) {
            tmpPack = StickerPack(identifier = getNewStickerPackIdentifier())
        }
        // Even a reused pack is inserted again: its row is rewritten, its (empty) sticker set is
        // replaced, and it is pushed to the provider. Because its identifier is non-blank, no new
        // ID is generated.
        insert(tmpPack)
        return tmpPack
    }

    /**
     * Each call is a separate DAO query, so loading N packs costs N+1 queries in total.
     */
    private fun getStickersByStickerPack(stickerPackEntity: StickerPackEntity): List<Sticker> {
        return stickerDao.getAllStickersByPackID(stickerPackEntity.identifier)
                .map {
                    it.mapToDomain()
                }
    }
}
