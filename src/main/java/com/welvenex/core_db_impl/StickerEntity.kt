/*
 * Room table of stickers, keyed by image file name, where each row belongs to one pack.
 */
package com.welvenex.core_db_impl

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

/**
 * Deleting a pack cascades to its stickers, and a packIdentifier that matches no pack identifier
 * fails the foreign key.
 */
@Entity(foreignKeys =
[ForeignKey(entity = StickerPackEntity::class, parentColumns = arrayOf("identifier"), childColumns = arrayOf("packIdentifier"), onDelete = ForeignKey.CASCADE)])
data class StickerEntity(
    @PrimaryKey
    @NonNull
    var imageFileName: String,
    var emojis: String = "",
    var size: Long = 0,
    @ColumnInfo(name = "packIdentifier")
    var packIdentifier:String
)
