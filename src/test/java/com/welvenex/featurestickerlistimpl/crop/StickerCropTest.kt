/*
 * Tests the crop screen under Robolectric, driving the app through AppDriver. Each test opens the
 * crop view on a 400 x 300 red bitmap and draws outlines, either through stroke or through raw
 * multi-finger events built by touch. It then checks which screen is current and the size and
 * pixels of StickerEditorFragment.selectedBitmap, which the next cut replaces. Points are given in
 * image pixels: touch maps them into view coordinates with the cutter's sourceToViewCoord, so a
 * test keeps working however the view scales the image. Only the first crop in a test's fresh app
 * plays the hint.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.preference.PreferenceManager
import android.databinding.DataBindingUtil
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.featurestickerlistimpl.AppDriver
import com.hi.stickermaker.cutter.SelectionMode
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.databinding.StickerCropLayoutBinding
import com.welvenex.featurestickerlistimpl.editor.StickerEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The crop screen cuts the picked image out and hands it to the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerCropTest {
    /** 400 x 300, red, with its left half transparent where [halfClear]. */
    private fun image(halfClear: Boolean = false) = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.RED)
        // Clears columns 0 through 199 of every row, so a cut lying wholly at x below 200 holds no
        // opaque pixel, which the empty-cut test relies on.
        if (halfClear) for (x in 0 until 200) for (y in 0 until 300) setPixel(x, y, Color.TRANSPARENT)
    }

    /**
     * Starts from the list: the fab opens a pack screen, and openCrop then brings up the crop
     * screen on the image.
     */
    private fun AppDriver.crop(image: Bitmap = image()) {
        tap(R.id.fab)
        openCrop(image)
    }

    /**
     * Throws unless a cut has already reached the editor, so call it only after a successful
     * outline.
     */
    private fun cutOut() = StickerEditorFragment.selectedBitmap!!

    /** One touch event of the given fingers (id to image point); the action is the finger at [index]'s. */
    private fun AppDriver.touch(action: Int, index: Int, vararg fingers: Pair<Int, Pair<Float, Float>>) {
        // Each finger keeps its pointer id across events, which lets the view follow finger 1
        // after finger 0 lifts.
        val properties = fingers.map { (id, _) -> MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Maps each finger's image point through the cutter's current view transform. The not-null
        // assertion fails if the cutter has no source yet.
        val coords = fingers.map { (_, point) ->
            val at = cutter().sourceToViewCoord(point.first, point.second)!!
            MotionEvent.PointerCoords().apply { x = at.x; y = at.y; pressure = 1f; size = 1f }
        }
        val time = SystemClock.uptimeMillis()
        // The finger's index goes into the high action bits. For example, ACTION_POINTER_DOWN (5)
        // for index 1 becomes 5 or (1 shl 8), which is 261.
        cutter().dispatchTouchEvent(MotionEvent.obtain(time, time, action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            fingers.size, properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        // Runs the main looper's pending work, so the next event or assertion sees the view's
        // reaction.
        idle()
    }

    /** A mode button, and the crop view in that mode. */
    private fun AppDriver.switchTo(button: Int, mode: SelectionMode) {
        tap(button)
        // Retries until the crop layout's binding, on the first list item, reports the new mode.
        eventually { assertEquals(mode, DataBindingUtil.getBinding<StickerCropLayoutBinding>(item(0))!!.selectionMode) }
    }

    /**
     * Allows a 3 pixel difference on each side, so a 200 wide outline passes at 197 to 203.
     */
    private fun assertSize(width: Int, height: Int, bitmap: Bitmap) {
        assertEquals(width.toFloat(), bitmap.width.toFloat(), 3f)
        assertEquals(height.toFloat(), bitmap.height.toFloat(), 3f)
    }

    @Test
    fun theFirstCropPlaysTheHintAndAClosedOutlineInMovingModeOpensTheEditorOnTheCutOut() {
        val app = AppDriver()
        app.crop()

        val hint = app.view<LottieAnimationView>(R.id.animationView)
        // Progress above 0.9 means the hint animation ran almost to its end.
        assertTrue(hint.progress > 0.9f)
        assertEquals(View.GONE, app.view<View>(R.id.animationViewFrameLayout).visibility)
        // The first-crop key defaults to true, so reading false proves the crop screen stored it
        // as seen.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app.activity).getBoolean(StickerCropFragment.FIRST_CROP_START_KEY, true))

        // Outlines the square from (100, 50) to (300, 250), which should give a 200 x 200 cut-out
        // that is red at its centre.
        app.stroke(*app.around(100f, 50f, 300f, 250f))

        assertTrue(app.screen is StickerEditorFragment)
        assertSize(200, 200, cutOut())
        assertEquals(Color.RED, cutOut().getPixel(100, 100))
    }

    @Test
    fun theHintPlaysOnlyOnTheFirstCrop() {
        val app = AppDriver()
        app.crop()
        // Back returns to the pack screen. The second openCrop then shows the hint at progress 0,
        // because the preference is already set.
        app.activity.onBackPressed()
        app.idle()
        app.openCrop(image())

        assertEquals(0f, app.view<LottieAnimationView>(R.id.animationView).progress)
        assertEquals(View.GONE, app.view<View>(R.id.animationViewFrameLayout).visibility)
    }

    @Test
    fun theModeButtonsSwitchBetweenCircleDotsAndMoving() {
        val app = AppDriver()
        app.crop()

        app.switchTo(R.id.selectionModeCircleButton, SelectionMode.Circle)
        // In Circle mode the stroke spans the same 200 square. The pixel at (5, 5) lies outside a
        // disc inscribed in it and (100, 100) lies inside, so transparent and red are expected.
        app.stroke(100f to 50f, 300f to 250f, 300f to 250f)
        assertSize(200, 200, cutOut())
        assertEquals(Color.TRANSPARENT, cutOut().getPixel(5, 5))
        assertEquals(Color.RED, cutOut().getPixel(100, 100))

        app.activity.onBackPressed()
        // After backing out of the editor, waits for the cutter to be ready before switching mode.
        app.readyCutter()
        app.switchTo(R.id.selectionModeDotsButton, SelectionMode.Dots)
        // In Dots mode each corner is a one-point stroke. The fifth tap repeats the first to close
        // the rectangle, so even the corner pixel stays red.
        for (corner in listOf(100f to 50f, 300f to 50f, 300f to 250f, 100f to 250f, 100f to 50f)) app.stroke(corner, corner)
        assertSize(200, 200, cutOut())
        assertEquals(Color.RED, cutOut().getPixel(5, 5))

        app.activity.onBackPressed()
        app.readyCutter()
        app.switchTo(R.id.selectionModeMoveButton, SelectionMode.Moving)
        // A 100 square outline checks that Moving mode still cuts after the other two modes were
        // used.
        app.stroke(*app.around(150f, 100f, 250f, 200f))
        assertSize(100, 100, cutOut())
    }

    @Test
    fun aShortOutlineLeftToASecondFingerIsDroppedAndTheNextOutlineCuts() {
        val app = AppDriver()
        app.crop()

        // Finger 0 draws only 60 px, from (100, 100) to (160, 100), before finger 1 lands at (300,
        // 200).
        app.touch(MotionEvent.ACTION_DOWN, 0, 0 to (100f to 100f))
        app.touch(MotionEvent.ACTION_MOVE, 0, 0 to (160f to 100f))
        app.touch(MotionEvent.ACTION_POINTER_DOWN, 1, 0 to (160f to 100f), 1 to (300f to 200f))
        // Finger 0, at index 0, lifts. Finger 1 then moves 5 px and lifts, and the crop screen
        // must stay with nothing cut.
        app.touch(MotionEvent.ACTION_POINTER_UP, 0, 0 to (160f to 100f), 1 to (300f to 200f))
        app.touch(MotionEvent.ACTION_MOVE, 0, 1 to (305f to 200f))
        app.touch(MotionEvent.ACTION_UP, 0, 1 to (305f to 200f))
        assertTrue(app.screen is StickerCropFragment)

        app.stroke(*app.around(150f, 100f, 250f, 200f))
        assertTrue(app.screen is StickerEditorFragment)
        assertSize(100, 100, cutOut())
    }

    @Test
    fun aTooShortOutlineResetsAndAnEmptyCutShowsTheToast() {
        val app = AppDriver()
        app.crop(image(halfClear = true))

        // A 50 px stroke along the bottom right is too short to cut, so the screen stays on crop.
        app.stroke(340f to 280f, 390f to 280f, 390f to 280f)
        assertTrue(app.screen is StickerCropFragment)

        // This outline covers x 20 to 180, all inside the transparent half, so the cut is empty
        // and the toast appears.
        app.stroke(*app.around(20f, 20f, 180f, 280f))
        assertTrue(app.screen is StickerCropFragment)
        assertEquals(app.activity.getString(R.string.editor_empty_selection), ShadowToast.getTextOfLatestToast())

        // The square x 250 to 350 and y 50 to 250 lies in the red half, giving a 100 x 200
        // cut-out.
        app.stroke(*app.around(250f, 50f, 350f, 250f))
        assertTrue(app.screen is StickerEditorFragment)
        assertSize(100, 200, cutOut())
    }
}
