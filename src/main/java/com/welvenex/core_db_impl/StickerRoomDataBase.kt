/*
 * Room database at schema version 1 over both sticker tables, handing out one generated DAO per
 * table.
 */
package com.welvenex.core_db_impl

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

@Database(entities = [StickerEntity::class, StickerPackEntity::class], version = 1)
abstract class StickerRoomDataBase : RoomDatabase() {
abstract fun stickerDao(): StickerDao
abstract fun stickerPackDao(): StickerPackDao
}
