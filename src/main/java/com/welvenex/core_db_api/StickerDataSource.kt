/*
 * Suspending sticker store contract: insert under a pack ID, read as a list or as LiveData, or
 * delete all.
 */
package com.welvenex.core_db_api

import android.arch.lifecycle.LiveData

interface StickerDataSource {

    suspend fun insert(sticker: Sticker, stickerPackID: String)

    suspend fun getAllStickersLiveData(): LiveData<List<Sticker>>

    suspend fun getAllStickers(): List<Sticker>

    suspend fun deleteAll()
}
