/*
 * Tests the sticker editor. editor() starts from the list, opening a new or a given pack. It opens
 * the crop screen on a 400 x 300 red image and cuts a 200 square, so every test begins in the
 * editor with that cut-out. The tests tap the editor's tools and the finish button, then check the
 * views added over the source image. They also check the pack row, the WebP sticker file and the
 * tray image written into filesDir.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hi.stickermaker.editor.EditorView
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.featurestickerlistimpl.AppDriver
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.crop.StickerCropFragment
import com.welvenex.featurestickerlistimpl.details.StickerPackDetailsFragment
import com.welvenex.featurestickerlistimpl.editor.dialogs.emoji.AddEmojiFragment
import com.welvenex.featurestickerlistimpl.editor.dialogs.text.AddTextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The editor adds text and emoji to the cut-out and hands the outlined sticker to the pack. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerEditorTest {
    /** From the list: the pack (the new one when none is given), a red image, and a square cut out of it. */
    private fun editor(pack: StickerPack? = null) = AppDriver(*listOfNotNull(pack).toTypedArray()).apply {
        // With no pack, the fab creates a new one. Otherwise the pack is opened by its title row.
        if (pack == null) tap(R.id.fab) else tapItem("StickerPackListTitle")
        openCrop(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        stroke(*around(100f, 50f, 300f, 250f))
        assertTrue(screen is StickerEditorFragment)
    }

    private val AppDriver.editorView get() = view<EditorView>(R.id.editorView)

    /** What was laid over the editor's source image. */
    private val AppDriver.added get() = (1 until editorView.childCount).map { editorView.getChildAt(it) }

    /**
     * Picks the one pack holding stickers, so a new pack shows up once finish has stored its
     * sticker.
     */
    private fun storedPack(app: AppDriver) = app.app.packDao.getAllStickers().single { it.stickers.isNotEmpty() }

    @Test
    fun finishHandsTheOutlinedStickerToThePackAsWebpAndTheFirstAlsoAsTheTrayImage() {
        val app = editor()
        val cutOut = StickerEditorFragment.selectedBitmap
        // The editor shows the same cut-out bitmap object as its only added view.
        assertSame(cutOut, ((app.added.single() as ImageView).drawable as BitmapDrawable).bitmap)

        app.tap(R.id.actionFinishButton)

        app.eventually {
            assertTrue(app.screen is StickerPackDetailsFragment)
            // One stored sticker gives the hint, the sticker and two slots.
            assertEquals(listOf("HintView", "StickerImage", "StickerAddImage", "StickerAddImage"), app.items())
            assertEquals(1, storedPack(app).stickers.size)
        }
        val pack = storedPack(app)
        val file = app.activity.filesDir.resolve(pack.stickers.single().imageFileName!!)
        assertTrue(file.name.endsWith(".webp"))
        // The stored size equals the file's length in bytes.
        assertEquals(file.length(), pack.stickers.single().size)
        val bytes = file.readBytes()
        // A WebP file is a RIFF container with "WEBP" at byte 8.
        assertEquals("RIFF", String(bytes, 0, 4))
        assertEquals("WEBP", String(bytes, 8, 4))
        val sticker = BitmapFactory.decodeFile(file.path)
        assertEquals(512, sticker.width)
        // The centre keeps the red of the cut-out.
        assertTrue(Color.red(sticker.getPixel(256, 256)) > 200 && Color.green(sticker.getPixel(256, 256)) < 60)
        // At x = 20 there is a near-white opaque outline, and at x = 4 the margin stays
        // transparent.
        val outline = sticker.getPixel(20, 256)
        assertTrue(Color.alpha(outline) > 220 && Color.green(outline) > 220 && Color.blue(outline) > 220)
        assertEquals(0, Color.alpha(sticker.getPixel(4, 256)))

        val tray = app.activity.filesDir.resolve(pack.trayImageFile!!)
        assertTrue(tray.name.endsWith(".png"))
        val trayImage = BitmapFactory.decodeFile(tray.path)
        // The first sticker also writes a 90 x 90 PNG as the tray image.
        assertEquals(90 to 90, trayImage.width to trayImage.height)
    }

    @Test
    fun aLaterStickerLeavesTheTrayImageAsItWas() {
        // The pack already has a tray image and one sticker, so finish adds a second sticker.
        val app = editor(StickerPack(identifier = "7", name = "Cats", trayImageFile = "tray.png", stickers = listOf(Sticker("first.webp"))))

        app.tap(R.id.actionFinishButton)

        app.eventually { assertEquals(2, storedPack(app).stickers.size) }
        assertEquals("tray.png", storedPack(app).trayImageFile)
        // No new PNG is written, so the stored tray name stays unchanged.
        assertTrue(app.activity.filesDir.listFiles()!!.none { it.name.endsWith(".png") })
    }

    @Test
    fun theTextDialogAddsTheTypedTextInTheTappedSwatchColourAndNothingWhenLeftEmpty() {
        val app = editor()

        app.tap(R.id.toolText)
        // The text dialog is a child fragment of the editor. Its root view holds the colour list
        // and the input.
        var dialog = app.screen.childFragmentManager.fragments.filterIsInstance<AddTextFragment>().single().view!!
        val swatches = dialog.findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view)
        val colours = app.activity.resources.getStringArray(R.array.text_colors)
        // There is one swatch for each string in text_colors.
        assertEquals(colours.size, swatches.adapter!!.itemCount)
        // Picks the third swatch, at adapter position 2, whose colour is checked against
        // colours[2].
        swatches.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.color_picker_view).performClick()
        dialog.findViewById<EditText>(R.id.add_text_edit_text).setText("Hello")
        dialog.findViewById<TextView>(R.id.add_text_done_tv).performClick()
        app.idle()

        val text = app.added.last() as TextView
        assertEquals("Hello", text.text.toString())
        assertEquals(Color.parseColor(colours[2]), text.currentTextColor)

        app.tap(R.id.toolText)
        dialog = app.screen.childFragmentManager.fragments.filterIsInstance<AddTextFragment>().single().view!!
        // Done with empty text adds nothing.
        dialog.findViewById<TextView>(R.id.add_text_done_tv).performClick()
        app.idle()

        // The two views are the cut-out and "Hello", and the dialog has closed.
        assertEquals(2, app.added.size)
        assertTrue(app.screen.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theEmojiSheetAddsTheTappedEmoji() {
        val app = editor()

        app.tap(R.id.toolEmoji)
        val sheet = app.screen.childFragmentManager.fragments.filterIsInstance<AddEmojiFragment>().single()
        val grid = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvEmoji)
        // Taps the emoji at grid position 3. The view added is expected to carry the same text.
        val emoji = grid.findViewHolderForAdapterPosition(3)!!.itemView as TextView
        emoji.performClick()
        app.idle()

        assertEquals(emoji.text.toString(), (app.added.last() as TextView).text.toString())
        assertTrue(app.screen.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aRotationKeepsTheCutOutInTheEditor() {
        val app = editor()
        val cutOut = StickerEditorFragment.selectedBitmap!!

        // After a rotation the editor shows the same cut-out bitmap, still not recycled.
        app.rotate()

        assertTrue(app.screen is StickerEditorFragment)
        assertSame(cutOut, ((app.added.single() as ImageView).drawable as BitmapDrawable).bitmap)
        assertTrue(!cutOut.isRecycled)
    }

    @Test
    fun cancelGoesBackToTheCropScreen() {
        val app = editor()

        // Cancel returns from the editor to the crop screen.
        app.tap(R.id.actionCancelButton)

        assertTrue(app.screen is StickerCropFragment)
    }
}
