/*
 * Maps stickers both ways; a null file name is stored as empty, and stored emojis are not read
 * back.
 */
package com.welvenex.core_db_impl

fun com.welvenex.core_db_api.Sticker.mapToEntity(stickerPackID:String) = StickerEntity(this.imageFileName ?: "", this.emojis.toString(), this.size, stickerPackID)
fun StickerEntity.mapToDomain() = com.welvenex.core_db_api.Sticker(this.imageFileName,listOf("\uD83D\uDE42"),this.size)
