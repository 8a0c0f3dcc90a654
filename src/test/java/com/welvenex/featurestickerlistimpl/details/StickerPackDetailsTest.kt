/*
 * Tests a pack's screen, with packs seeded into AppDriver and opened by their titles in the list.
 * items() names each shown row by kind, such as hint, sticker, add slot or banner, so layouts are
 * compared as lists of these names. The tests cover a rename saved when leaving the screen, and
 * the rule that adds the hint, the slots and the banner by sticker count. They also check that
 * deleting a sticker needs the dialog's positive answer.
 */
package com.welvenex.featurestickerlistimpl.details

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.featurestickerlistimpl.AppDriver
import com.welvenex.featurestickerlistimpl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A pack's screen, opened from the list. */
@RunWith(RobolectricTestRunner::class)
class StickerPackDetailsTest {
    /**
     * Sticker files are named "$id-$n.webp", so pack "7" with 2 stickers holds 7-1.webp and
     * 7-2.webp.
     */
    private fun pack(id: String, name: String, stickers: Int) =
        StickerPack(identifier = id, name = name, stickers = (1..stickers).map { Sticker("$id-$it.webp") })

    /**
     * The row names that items() reports for each kind of row.
     */
    private val packTitle = "StickerPackListTitle"
    private val hint = "HintView"
    private val sticker = "StickerImage"
    private val slot = "StickerAddImage"
    private val banner = "DetailsBannerAdLayout"

    @Test
    fun aPackOpensFromItsTitleShowsItsStickersAndStoresANewTitleOnLeaving() {
        val app = AppDriver(pack("7", "Cats", 1))
        app.openPack("Cats")

        assertTrue(app.screen is StickerPackDetailsFragment)
        val name = app.view<EditText>(R.id.sticker_pack_title_editText)
        app.eventually {
            assertEquals("Cats", name.text.toString())
            // One sticker gives the hint, that sticker, and two slots to make three.
            assertEquals(listOf(hint, sticker, slot, slot), app.items())
        }
        assertEquals(app.activity.getString(R.string.pack_size_hint), (app.item(0) as TextView).text)
        assertEquals(View.VISIBLE, (app.item(1) as ViewGroup).getChildAt(1).visibility)

        name.setText("Dogs")
        // The new title is stored on leaving the screen, not while typing.
        app.activity.onBackPressed()

        app.eventually {
            assertEquals("Dogs", app.app.packDao.getAllStickers().single().name)
            // The list's title row shows the new name too.
            assertEquals("Dogs", (app.item(app.items().indexOf(packTitle)) as TextView).text)
        }
    }

    @Test
    fun theHintShowsUnder3StickersAndTheSlotsFillUpTo3ThenOneUntil30AndTheBannerFrom2() {
        val app = AppDriver(pack("2", "Two", 2), pack("3", "Three", 3), pack("30", "Full", 30))
        app.tap(R.id.fab)
        assertEquals("", app.view<EditText>(R.id.sticker_pack_title_editText).text.toString())
        // A new pack opens with an empty title, the hint and three slots.
        app.eventually { assertEquals(listOf(hint, slot, slot, slot), app.items()) }

        // Worked cases: 2 stickers give the hint and one slot, reaching three. 3 stickers drop the
        // hint and keep one slot. 30 stickers leave no slot. Each of these shows the banner.
        val expected = mapOf(
            "Two" to listOf(hint, sticker, sticker, slot, banner),
            "Three" to listOf(sticker, sticker, sticker, slot, banner),
            "Full" to List(30) { sticker } + banner
        )
        for ((name, items) in expected) {
            app.activity.onBackPressed()
            app.openPack(name)
            // The pack name is the assertion message, so a failure names the case.
            app.eventually { assertEquals(name, items, app.items()) }
        }
    }

    @Test
    fun aStickerLeavesThePackAndStorageOnlyAfterYes() {
        val app = AppDriver(pack("7", "Cats", 2))
        app.openPack("Cats")

        app.tapItem(sticker)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.idle()
        assertEquals(2, app.items().count { it == sticker })

        app.tapItem(sticker)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.activity.getString(R.string.RemoveStickerMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        app.eventually {
            assertEquals(1, app.items().count { it == sticker })
            // Only 7-2.webp remains, in the database as well as in the list.
            assertEquals(listOf(Sticker("7-2.webp")), app.app.packDao.getAllStickers().single().stickers)
        }
    }

    /** Taps the pack's title in the list. */
    private fun AppDriver.openPack(name: String) {
        // first throws until the titled row exists, and eventually retries through that until the
        // list has loaded.
        eventually { item(items().indices.first { items()[it] == packTitle && (item(it) as TextView).text == name }).performClick() }
        idle()
    }
}
