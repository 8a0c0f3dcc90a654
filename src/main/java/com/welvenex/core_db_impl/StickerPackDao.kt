/*
 * Room access for the pack table: an insert overwrites a pack with the same key, and both reads
 * return every pack, one as a list and one as LiveData.
 */
package com.welvenex.core_db_impl

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface StickerPackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stickerPackEntity:StickerPackEntity)

    @Query("SELECT * FROM StickerPackEntity")
    fun getAllStickersLiveData(): LiveData<List<StickerPackEntity>>

    @Query("SELECT * FROM StickerPackEntity")
    fun getAllStickerPacks(): List<StickerPackEntity>

    @Query("DELETE FROM StickerPackEntity")
    fun deleteAll()
}
