/*
 * Bridges StickerDataSource to the Room DAO: each call runs DAO work in a GlobalScope coroutine
 * and awaits it, so callers suspend until it finishes, with stickers converted by mapToEntity
 * going in and mapToDomain coming out.
 */
package com.welvenex.core_db_impl

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class StickerDataSourceImpl(private val stickerDao: StickerDao)
    : StickerDataSource {
    /**
     * The pack ID becomes packIdentifier, so it must name an existing pack row.
     */
    override suspend fun insert(sticker: Sticker, stickerPackID:String) {
        GlobalScope.async {
            stickerDao.insert(sticker.mapToEntity(stickerPackID))
        }.await()
    }

    override suspend fun deleteAll() {
        GlobalScope.async {
            stickerDao.deleteAll()
        }.await()
    }

    override suspend fun getAllStickers(): List<Sticker> {
        return GlobalScope.async {
            stickerDao.getAllStickers().map { it.mapToDomain() }
        }.await()
    }

    override suspend fun getAllStickersLiveData(): LiveData<List<Sticker>> {
        return GlobalScope.async {
            // Only the wrapping happens in the coroutine; the list is remapped each time the DAO's
            // LiveData emits.
            Transformations.map(stickerDao.getAllStickersLiveData(), { stickerList ->
                stickerList.map {
                    it.mapToDomain()
                }
            })
        }.await()
    }
}
