/*
 * Tests the rating screen that an accepted export opens while no rating is stored. Before each
 * test, a stored pack is exported with WhatsApp installed and the export accepted. touch taps a
 * place on the star bar and lets the screen redraw, and picture captures views so the looks can be
 * compared before and after. Leaving by the fab with a rating over 3 logs it and opens the app's
 * store page. A rating of 3 or less, or none at all, ends in the exported dialog. The skip button
 * also counts as skipped.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dm.emotionrating.library.RatingView
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.WhatsAppSide
import com.welvenex.featurestickerlistimpl.details.StickerPackDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The rating screen that follows an accepted export until a rating is given. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingTest {
    private val side = WhatsAppSide()

    @Before
    fun exportAPack() {
        side.installWhatsApp()
        side.storePack("Cats", 3)
        side.openPack("Cats")
        acceptedExport()
    }

    /**
     * This is reused after the first export to start a second one from the pack screen.
     */
    private fun acceptedExport() {
        side.export()
        side.answerExport(Activity.RESULT_OK)
        assertTrue(side.screen is RatingFragment)
    }

    /**
     * Draws the view into a new bitmap, so sameAs can tell whether a rating changed its look.
     */
    private fun picture(id: Int): Bitmap {
        val view = side.view<View>(id)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** Touches the star at this place of the rating view (0 first, 1 last). */
    private fun touch(place: Float) {
        val stars = side.view<RatingView>(R.id.ratingView)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Presses and releases at the same point, a fraction of the width across and at half
            // the height.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.width * place, stars.height / 2f, 0))
        }
        // Advances the main looper by 400 ms, so the screen's delayed redraws run before the
        // pictures are taken again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Submits the rating screen and checks the app is back on the pack screen. */
    private fun leaveWith(button: Int) {
        side.click(button)
        assertTrue(side.screen is StickerPackDetailsFragment)
    }

    @Test
    fun aRatingOver3IsLoggedSavedAndOpensTheStoreListing() {
        val face = picture(R.id.emotionView)
        val background = picture(R.id.gradientBackgroundView)
        // A touch at 0.9 of the width gives the value 5, as the logged event below shows.
        touch(0.9f)
        assertFalse(face.sameAs(picture(R.id.emotionView)))
        assertFalse(background.sameAs(picture(R.id.gradientBackgroundView)))

        leaveWith(R.id.fab)
        assertEquals(listOf("Logging event: name=RATING_SET, params=Bundle[{value=5}]"), side.logged("RATING_SET"))
        assertTrue(side.ratingGiven)
        assertEquals("market://details?id=com.welvenex.stickerly", shadowOf(side.activity).nextStartedActivity.dataString)
        assertNull(side.dialog)
    }

    @Test
    fun aRatingOf3OrLessIsSavedAndShowsTheExportedDialog() {
        // A touch at the middle gives 3, which is not over 3, so no store page opens.
        touch(0.5f)
        leaveWith(R.id.fab)
        assertEquals(listOf("Logging event: name=RATING_SET, params=Bundle[{value=3}]"), side.logged("RATING_SET"))
        assertTrue(side.ratingGiven)
        assertEquals(WhatsAppSide.EXPORTED, side.dialogMessage)
        assertNull(shadowOf(side.activity).nextStartedActivity)
    }

    @Test
    fun noRatingAndSkipCountAsSkippedAndShowTheExportedDialog() {
        // Leaving by the fab with no rating logs a skip and shows the exported dialog.
        leaveWith(R.id.fab)
        assertEquals(WhatsAppSide.EXPORTED, side.dialogMessage)
        side.dialog!!.dismiss()
        acceptedExport()
        leaveWith(R.id.skipButton)
        // Two skips are logged: one from the fab without a rating and one from the skip button.
        // Neither sets the rating flag.
        assertEquals(2, side.logged("RATING_SKIPPED").size)
        assertTrue(side.logged("RATING_SET").isEmpty())
        assertFalse(side.ratingGiven)

        // Open, with WhatsApp's launcher gone, offers the install.
        shadowOf(side.app.packageManager).removeActivity(WhatsAppSide.WHATSAPP_MAIN)
        side.confirmDialog()
        assertEquals(WhatsAppSide.MISSING, side.dialogMessage)
    }
}
