/*
 * Starts the application and MainActivity under Robolectric and checks the first screen. The nav
 * host shows the pack list with the add button visible and a single empty-state item, and the
 * intro activity is started only on the first launch.
 */
package com.welvenex.core_ui

import android.os.Looper
import android.support.design.button.MaterialButton
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvenex.featurestickerlistimpl.list.StickerPackListFragment
import com.welvenex.featurestickerlistimpl.onboarding.StickerlyIntro
import com.welvenex.moony.StickerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application starts and MainActivity opens the pack list in the nav host. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppStartsOnThePackListAndShowsTheIntroOnce() {
        assertTrue(RuntimeEnvironment.getApplication() is StickerApplication)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Runs pending main-thread work, such as the nav host's fragment transactions, before
        // anything is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
        // The primary navigation fragment is the nav host's current destination.
        val list = host.childFragmentManager.primaryNavigationFragment
        assertTrue(list is StickerPackListFragment)
        val view = list!!.view!!
        assertEquals(View.VISIBLE, view.findViewById<MaterialButton>(R.id.fab).visibility)
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The list's models are built on Epoxy's background thread.
        val deadline = System.currentTimeMillis() + 10_000
        // The item count stays 0 until the models arrive, so this polls for up to 10 seconds.
        while (recycler.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Nothing lays the RecyclerView out here, so it is measured unconstrained and laid out in
        // a 1080 by 1920 box; otherwise getChildAt would find no child.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(1, recycler.adapter!!.itemCount)
        // The only item is the empty state, and its second child holds the message.
        val emptyState = recycler.getChildAt(0) as ViewGroup
        assertEquals("No stickers yet. Tap + to make your first pack.", (emptyState.getChildAt(1) as TextView).text)

        // The first launch starts the intro.
        assertEquals(StickerlyIntro::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second activity in the same test starts nothing, so what records that the intro was
        // shown outlives the first activity.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
