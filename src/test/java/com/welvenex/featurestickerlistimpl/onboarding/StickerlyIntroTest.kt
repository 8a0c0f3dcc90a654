/*
 * Exercises the onboarding intro activity under Robolectric by walking its view tree. views()
 * flattens a window into a list, button() picks a button by its exact text, and loggedEvents()
 * reads event names from the FirebaseAnalytics log tag. The first test lets MainActivity start the
 * intro on fresh preferences, builds the intro from that intent and steps through the four slides
 * with NEXT. At each slide it checks position, texts, colours, image and when the storage
 * permission is asked. Each test ends by pressing DONE or SKIP and checking the one logged event
 * and that the intro is finishing.
 */
package com.welvenex.featurestickerlistimpl.onboarding

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvenex.core_ui.MainActivity
import com.welvenex.featurestickerlistimpl.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The intro that the first start opens over the list. */
@RunWith(RobolectricTestRunner::class)
class StickerlyIntroTest {
    /**
     * Pre-order: a group comes before its children, so the order follows the layout's nesting.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * getText() ignores textAllCaps, so the set text itself must match in upper case; first()
     * throws when no button matches.
     */
    private fun button(intro: StickerlyIntro, text: String) =
        views(intro.window.decorView).filterIsInstance<Button>().first { it.text == text }

    private fun loggedEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("name=").substringBefore(",") }

    @Test
    fun theFirstStartShowsTheFourSlidesAsksForStorageOnTheSecondAndDoneClosesThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the intent MainActivity started, so any extras it carries reach the intro.
        val intro = Robolectric.buildActivity(StickerlyIntro::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = views(intro.window.decorView).filterIsInstance<ViewPager>().single()
        val slides = listOf(
            Triple(R.string.onboarding_first_page_title, R.string.onboarding_first_page_description, R.drawable.img_onboarding_1),
            Triple(R.string.onboarding_second_page_title, R.string.onboarding_second_page_description, R.drawable.img_onboarding_storage),
            Triple(R.string.onboarding_third_page_title, R.string.onboarding_third_page_description, R.drawable.img_app_user_colour),
            Triple(R.string.onboarding_fourth_page_title, R.string.onboarding_fourth_page_description, R.drawable.img_onboarding_4)
        )
        assertEquals(slides.size, pager.adapter!!.count)
        slides.forEachIndexed { index, (title, description, image) ->
            if (index > 0) button(intro, "NEXT").performClick()
            // Idling lets work queued by the click run before the checks. The request first shows
            // at index 2, the slide reached by leaving index 1, the storage slide, and stays the
            // last request at index 3.
            shadowOf(Looper.getMainLooper()).idle()
            // The permission is asked when the user moves on from the storage slide, not before.
            if (index < 2) assertNull(shadowOf(intro).lastRequestedPermission)
            else assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadowOf(intro).lastRequestedPermission.requestedPermissions)
            assertEquals(index, pager.currentItem)
            val slide = (pager.adapter as FragmentPagerAdapter).getItem(index)
            // The slide's root must be a LinearLayout; in tree order its first TextView is the
            // title and its second the description.
            val layout = slide.view as LinearLayout
            val texts = views(layout).filterIsInstance<TextView>()
            assertEquals(intro.getString(title), texts[0].text.toString())
            assertEquals(intro.getString(description), texts[1].text.toString())
            assertEquals(ContextCompat.getColor(intro, R.color.black), texts[0].currentTextColor)
            assertEquals(ContextCompat.getColor(intro, R.color.gray), texts[1].currentTextColor)
            assertEquals(ContextCompat.getColor(intro, R.color.white), (layout.background as ColorDrawable).color)
            // Compares the resource id Robolectric records for the drawable, not its pixels.
            assertEquals(image, shadowOf(views(layout).filterIsInstance<ImageView>().single().drawable).createdFromResId)
        }
        assertTrue(loggedEvents().isEmpty())
        button(intro, "DONE").performClick()
        assertEquals(listOf("INTRO_DONE"), loggedEvents())
        assertTrue(intro.isFinishing)
    }

    @Test
    fun skipLogsItsOwnEventAndClosesTheIntro() {
        // Built with no intent, so SKIP is checked without MainActivity.
        val intro = Robolectric.buildActivity(StickerlyIntro::class.java).setup().get()
        button(intro, "SKIP").performClick()
        assertEquals(listOf("INTRO_SKIP"), loggedEvents())
        assertTrue(intro.isFinishing)
    }
}
