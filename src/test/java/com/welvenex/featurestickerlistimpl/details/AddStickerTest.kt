/*
 * Tests the add slot on a new pack's screen. Tapping it requests only the storage permission.
 * After a grant the picker chooser opens, and the picked image is copied into filesDir before the
 * crop screen loads it. The second test checks the resize rule on the copy: an image whose sides
 * are both at most 1536 px is copied byte for byte. A larger one is re-encoded as WebP, with its
 * longest side scaled to 1536.
 */
package com.welvenex.featurestickerlistimpl.details

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import com.welvenex.featurestickerlistimpl.AppDriver
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.crop.StickerCropFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** An add slot asks for the storage permission, offers the picker and opens the crop screen on a copy of the image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddStickerTest {
    private fun image(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    @Test
    fun anAddSlotAsksForStorageThenPicksAnImageIntoTheCropScreen() {
        val app = AppDriver()
        app.tap(R.id.fab)
        val shadow = shadowOf(app.activity)

        app.tapItem("StickerAddImage")
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadow.lastRequestedPermission.requestedPermissions.toList())
        app.answerStorage(granted = false)
        // A denial starts no activity, so the same slot has to be tapped again to ask once more.
        assertNull(shadow.peekNextStartedActivityForResult())

        app.tapItem("StickerAddImage")
        app.answerStorage(granted = true)
        // pick returns the chooser intent that was started, which is inspected below.
        val picker = app.pick(image(400, 300))

        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        assertEquals(app.activity.getString(R.string.pick_photo_title), picker.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val content = picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, content.action)
        assertEquals("image/*", content.type)
        assertTrue(app.screen is StickerCropFragment)
        val copy = app.activity.filesDir.listFiles()!!.single()
        assertTrue(copy.name.endsWith(".webp"))
        // The copy's bytes equal picked.png in the cache dir, so a 400 x 300 image is kept
        // unchanged even though its name ends in .webp.
        assertArrayEquals(app.app.cacheDir.resolve("picked.png").readBytes(), copy.readBytes())
        // The cutter reporting a source width of 400 shows it loaded the copied image.
        app.eventually { assertEquals(400, app.cutter().sWidth) }
    }

    @Test
    fun onlyAnImageWithASidePast1536pxIsReencodedWith1536AsItsLongestSide() {
        val app = AppDriver()
        app.tap(R.id.fab)
        app.grantStorage()

        // 1536 x 1000 is kept as it is. 1000 x 2000 is scaled by 1536 / 2000 = 0.768, which gives
        // 768 x 1536.
        for ((width, height) in listOf(1536 to 1000, 1000 to 2000)) {
            app.tapItem("StickerAddImage")
            app.pick(image(width, height))
            val copy = app.activity.filesDir.listFiles()!!.single()
            val kept = app.app.cacheDir.resolve("picked.png").readBytes().contentEquals(copy.readBytes())
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(copy.path, size)
            assertEquals(width <= 1536 && height <= 1536, kept)
            assertEquals(if (kept) width to height else 768 to 1536, size.outWidth to size.outHeight)
            if (!kept) assertEquals("image/webp", size.outMimeType)
            // Deleting the copy keeps the next round's single() down to one file. Back and idle
            // return to the pack screen.
            copy.delete()
            app.activity.onBackPressed()
            app.idle()
        }
    }
}
