/*
 * Tests export to WhatsApp through WhatsAppSide's helpers, which install WhatsApp or leave it
 * absent, set its whitelist, answer the export request with a result code, and read logged events
 * and dialogs. An accepted export leads to the rating screen until a rating is set, and after that
 * to the exported dialog. Without WhatsApp, the missing dialog offers the store page instead. The
 * pack screen's fab reads "Added to WhatsApp" only while the pack's name is on the whitelist.
 */
package com.welvenex.featurestickerlistimpl.details

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.support.design.button.MaterialButton
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.WhatsAppSide
import com.welvenex.featurestickerlistimpl.editor.RatingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Export to WhatsApp, and the pack screen's button label from WhatsApp's whitelist. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportTest {
    private val side = WhatsAppSide()

    /**
     * Reads a stored image by its file name from the app's files dir.
     */
    private fun decode(name: String): Bitmap =
        File(side.app.filesDir, name).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    @Test
    fun aNewPackIsExportedToWhatsAppAndTheRatingScreenFollows() {
        side.installWhatsApp()
        side.start()
        side.click(R.id.fab)
        side.export()

        // answerExport returns the export request intent that was sent, after replying to it with
        // the given result code.
        val intent = side.answerExport(Activity.RESULT_OK)
        assertEquals(WhatsAppSide.ENABLE_STICKER_PACK, intent.action)
        assertEquals(WhatsAppSide.AUTHORITY, intent.getStringExtra("sticker_pack_authority"))
        assertEquals("Untitled", intent.getStringExtra("sticker_pack_name"))
        // The pack is found by the id sent in the intent, tying the request to the stored row.
        val pack = side.app.packDao.getAllStickers().single { it.identifier == intent.getStringExtra("sticker_pack_id") }
        assertEquals("Untitled", pack.name)
        // Three blank stickers, each the grey disc outlined in white on the 512 px canvas.
        assertEquals(3, pack.stickers.map { it.imageFileName }.distinct().size)
        pack.stickers.forEach {
            val sticker = decode(it.imageFileName!!)
            assertEquals(512, sticker.width)
            // The centre is the grey disc, y = 20 is on its white outline, and y = 4 lies in the
            // transparent margin.
            assertEquals(0xFFE0E0E0.toInt(), sticker.getPixel(256, 256))
            assertEquals(Color.WHITE, sticker.getPixel(256, 20))
            assertEquals(0, Color.alpha(sticker.getPixel(256, 4)))
        }
        // The tray image is a 90 px copy.
        assertEquals(90, decode(pack.trayImageFile!!).width)

        assertTrue(side.screen is RatingFragment)
        assertEquals(1, side.logged("STICKER_PACK_EXPORTED").size)
    }

    @Test
    fun aBlankNameIsExportedAsUntitledAndAFullPackGetsNoBlankSticker() {
        side.installWhatsApp()
        // The stored name is a single space, yet the list already shows the pack as Untitled.
        val stored = side.storePack("Dogs", 3, name = " ")
        side.openPack("Untitled")
        side.export()

        assertEquals("Untitled", side.answerExport(Activity.RESULT_CANCELED).getStringExtra("sticker_pack_name"))
        val pack = side.app.packDao.getAllStickers().single()
        assertEquals("Untitled", pack.name)
        // The pack already holds three stickers, so export adds no blank ones and the list is
        // unchanged.
        assertEquals(stored.stickers, pack.stickers)
    }

    @Test
    fun withoutWhatsAppTheMissingDialogOffersTheInstall() {
        side.storePack("Cats", 3)
        side.openPack("Cats")
        side.export()

        // Nothing is sent to WhatsApp. Instead, confirming the missing dialog opens the store
        // page.
        assertNull(shadowOf(side.activity).nextStartedActivityForResult)
        assertEquals(WhatsAppSide.MISSING, side.dialogMessage)
        side.confirmDialog()
        assertEquals("market://details?id=com.whatsapp", shadowOf(side.activity).nextStartedActivity.dataString)
    }

    @Test
    fun onceRatedAnAcceptedExportShowsTheExportedDialogWhoseOpenStartsWhatsApp() {
        side.installWhatsApp()
        side.storePack("Cats", 3)
        side.openPack("Cats")
        side.export()
        // A cancelled export stays on the pack screen with no dialog and logs no event.
        side.answerExport(Activity.RESULT_CANCELED)
        assertTrue(side.screen is StickerPackDetailsFragment)
        assertNull(side.dialog)
        assertTrue(side.logged("STICKER_PACK_EXPORTED").isEmpty())

        // Marks the rating as given, so the next accepted export skips the rating screen.
        android.preference.PreferenceManager.getDefaultSharedPreferences(side.app).edit().putBoolean("RATING_SET_KEY", true).commit()
        side.export()
        // Whitelisting the pack before the answer lets the fab switch to the added label
        // afterwards.
        side.whitelisted += "Cats"
        side.answerExport(Activity.RESULT_OK)

        assertTrue(side.screen is StickerPackDetailsFragment)
        assertEquals(1, side.logged("STICKER_PACK_EXPORTED").size)
        val button = side.view<MaterialButton>(R.id.fab)
        assertEquals("Added to WhatsApp", button.text)
        assertEquals(R.drawable.ic_check, shadowOf(button.icon).createdFromResId)
        assertEquals(WhatsAppSide.EXPORTED, side.dialogMessage)
        side.confirmDialog()
        assertEquals(WhatsAppSide.WHATSAPP_MAIN, shadowOf(side.activity).nextStartedActivity.component)
    }

    @Test
    fun theButtonSaysWhetherWhatsAppReportsThePackAsAdded() {
        side.storePack("Cats", 3)
        // Reopens the pack on each call, so the label is read again from WhatsApp's current state.
        fun label(): Pair<String, Int> {
            side.openPack("Cats")
            val button = side.view<MaterialButton>(R.id.fab)
            return button.text.toString() to shadowOf(button.icon).createdFromResId
        }
        // The label stays "Add" without WhatsApp and with WhatsApp installed. It turns to "Added"
        // only once the pack is whitelisted.
        assertEquals("Add to WhatsApp" to R.drawable.ic_add, label())
        side.installWhatsApp()
        assertEquals("Add to WhatsApp" to R.drawable.ic_add, label())
        side.whitelisted += "Cats"
        assertEquals("Added to WhatsApp" to R.drawable.ic_check, label())
    }
}
