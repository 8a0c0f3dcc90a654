/*
 * Opens the drawer sheet from the pack list's bottom bar and checks the intent each menu item
 * starts: a plain-text share, a feedback mail inside a chooser, the open-source licences screen,
 * and a rating link to a store app or the web. tap opens the sheet, clicks an item by its title,
 * checks that the sheet closed and returns the next started activity. installActivity registers
 * activities with the shadow package manager so that implicit intents resolve.
 */
package com.welvenex.core_ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.support.design.bottomappbar.BottomAppBar
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer menu that the bottom bar's navigation icon opens. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationDrawerFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Flattens the view tree depth first, with each view before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only sheets still attached to the activity's fragment manager count, so an empty result
     * means the sheet was dismissed.
     */
    private fun sheets() = activity.supportFragmentManager.fragments.filterIsInstance<BottomNavigationDrawerFragment>()

    /** Opens the sheet from the bottom bar, taps the item and returns the activity it started. */
    private fun tap(item: Int): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        // Drains intents started earlier, such as the intro's, so the value returned belongs to
        // this tap alone.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val list = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // The bottom bar's only ImageButton is its navigation icon, and single() fails if there
        // are more.
        views(list.view!!.findViewById<BottomAppBar>(R.id.bottomAppBar)!!).filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.getString(item)
        // Finds the TextView showing exactly the item's title and clicks its parent, the row that
        // holds it.
        views(sheets().single().view!!).filterIsInstance<TextView>().single { it.text == title }.let { it.parent as View }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheets().isEmpty())
        return shadowOf(activity).nextStartedActivity
    }

    private fun installActivity(name: String, filter: IntentFilter) {
        // The class name is made from the package name, e.g. messenger.Main.
        val component = ComponentName(name, "$name.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(component)
        // Implicit activity intents carry the default category, so a filter without it would never
        // match.
        shadowOf(activity.packageManager).addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun shareFromTheMenuStartsATextShareAndClosesTheSheet() {
        // A plain-text share target is installed so the share intent resolves.
        installActivity("messenger", IntentFilter(Intent.ACTION_SEND, "text/plain"))
        val share = tap(R.string.menu_share_title)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun feedbackStartsAMailWithItsSubjectAndLibrariesOpenTheLicencesUnderTheirTitle() {
        val chooser = tap(R.string.menu_feedback_title)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.feedback_chooser_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:feedback@welvenex.com"), mail.data)
        assertArrayEquals(arrayOf(activity.getString(R.string.feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(activity.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // The previous tap's intent was drained inside tap, so this returns the licences intent.
        val licences = tap(R.string.menu_open_source_libraries_title)!!
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component!!.className)
        // Starting the licences screen with that intent must show the menu title, so the title
        // travels in the intent.
        val screen = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get()
        assertEquals(activity.getString(R.string.menu_open_source_libraries_title), (screen as AppCompatActivity).title)
    }

    @Test
    fun rateOpensTheStoreAppOrTheWebListingWhereNoStoreAppAnswers() {
        // With activity checking on, starting an intent that nothing answers throws, as on a
        // device.
        shadowOf(activity.application).checkActivities(true)
        installActivity("browser", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        // Only an http handler exists, so the market link fails and the web listing is opened.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.welvenex.stickerly"), tap(R.string.menu_rate_title)!!.data)

        // Once a market handler is installed, the same tap goes to the store app.
        installActivity("store", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        val market = tap(R.string.menu_rate_title)!!
        assertEquals(Uri.parse("market://details?id=com.welvenex.stickerly"), market.data)
        // The flags must be exactly these three, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.flags)
    }
}
