/*
 * Declares Room queries over the StickerEntity table, where packIdentifier groups rows into packs.
 * Reads and deletes can target all rows or a single pack.
 */
package com.welvenex.core_db_impl

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface StickerDao {
    @Query("SELECT * FROM StickerEntity")
    fun getAllStickers(): List<StickerEntity>

    /**
     * Room reruns this query and emits a fresh list whenever the table changes.
     */
    @Query("SELECT * FROM StickerEntity")
    fun getAllStickersLiveData(): LiveData<List<StickerEntity>>

    @Query("SELECT * FROM StickerEntity WHERE packIdentifier = :stickerPackID")
    fun getAllStickersByPackID(stickerPackID: String): List<StickerEntity>

    /**
     * A sticker that conflicts with a stored row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stickerEntity: StickerEntity)

    @Query("DELETE FROM StickerEntity")
    fun deleteAll()

    @Query("DELETE FROM StickerEntity WHERE packIdentifier = :stickerPackID")
    fun deleteAllStickersForPackID(stickerPackID: String)
}
