/*
 * Plays the sticker reader's side through WhatsAppSide: packs are stored, one may be exported, and
 * the test queries the app's content provider under WhatsAppSide.AUTHORITY. rows() turns a cursor
 * into one column-to-string map per row, and bytes() reads a file through an asset descriptor.
 * Paths outside a stored pack are expected to throw IllegalArgumentException.
 */
package com.welvenex.moony

import android.database.Cursor
import android.net.Uri
import com.welvenex.featurestickerlistimpl.WhatsAppSide
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** WhatsApp reads the stored packs and their files through the app's content provider. */
@RunWith(RobolectricTestRunner::class)
class StickerContentProviderTest {
    private val side = WhatsAppSide()
    private val resolver = side.app.contentResolver

    private fun uri(path: String) = Uri.parse("content://${WhatsAppSide.AUTHORITY}/$path")

    /**
     * generateSequence ends at the first null, which comes when moveToNext() returns false; use
     * then closes the cursor.
     */
    private fun rows(path: String): List<Map<String, String>> =
        resolver.query(uri(path), null, null, null, null)!!.use { cursor: Cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.columnNames.associateWith { cursor.getString(cursor.getColumnIndex(it)) } else null }.toList()
        }

    // The stream stays open: closing a descriptor under Robolectric needs java.io opened to it on Java 17.
    private fun bytes(path: String) = resolver.openAssetFileDescriptor(uri(path), "r")!!.createInputStream().readBytes()

    @Test
    fun whatsAppReadsTheExportedPackAndItsFiles() {
        side.installWhatsApp()
        side.storePack("Dogs", 1)
        side.storePack("Cats", 3)
        side.openPack("Cats")
        side.export()
        // Export starts an activity for a result whose extras carry the authority and the exported
        // pack's id, which the paths below use.
        val intent = shadowOf(side.activity).nextStartedActivityForResult.intent
        assertEquals(WhatsAppSide.AUTHORITY, intent.getStringExtra("sticker_pack_authority"))
        val id = intent.getStringExtra("sticker_pack_id")

        // metadata lists every stored pack, not only the exported one; identifiers equal the names
        // in this setup.
        assertEquals(setOf("Cats", "Dogs"), rows("metadata").map { it["sticker_pack_identifier"] }.toSet())
        val pack = rows("metadata/$id").single()
        assertEquals("Cats", pack["sticker_pack_name"])
        assertEquals("PackStudio", pack["sticker_pack_publisher"])
        // storePack(name, count) gives icon name.png and stickers name1.webp up to name plus
        // count, so Cats with 3 lists Cats1 to Cats3 in that order.
        assertEquals("Cats.png", pack["sticker_pack_icon"])
        assertEquals("hello@packstudio.example", pack["sticker_pack_publisher_email"])
        assertEquals(
            listOf("Cats1.webp", "Cats2.webp", "Cats3.webp").map { mapOf("sticker_file_name" to it, "sticker_emoji" to "\uD83D\uDE42") },
            rows("stickers/$id")
        )
        for (file in listOf("Cats2.webp", "Cats.png")) {
            assertArrayEquals(File(side.app.filesDir, file).readBytes(), bytes("stickers_asset/$id/$file"))
        }
    }

    @Test
    fun onlyTheFilesAPackRegisteredOpen() {
        side.storePack("Cats", 1)
        side.storePack("Dogs", 1)

        assertArrayEquals(byteArrayOf(1), bytes("stickers_asset/Dogs/Dogs1.webp"))
        // An unknown pack gives an empty cursor rather than an error.
        assertEquals(emptyList<Any>(), rows("metadata/Birds"))
        assertEquals(emptyList<Any>(), rows("stickers/Birds"))
        // Another pack's file, an unknown pack's file and an unknown path each throw
        // IllegalArgumentException; the path serves as the assertion message.
        for (path in listOf("stickers_asset/Cats/Dogs1.webp", "stickers_asset/Birds/Birds1.webp", "other")) {
            assertEquals(path, IllegalArgumentException::class.java, runCatching { bytes(path) }.exceptionOrNull()?.javaClass)
        }
    }
}
