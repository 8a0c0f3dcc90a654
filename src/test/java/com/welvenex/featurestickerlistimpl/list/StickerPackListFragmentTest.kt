/*
 * Runs the sticker pack list inside MainActivity under Robolectric. Each test stores packs through
 * app.packDao, calls start(), and compares the screen against row labels that rows() derives from
 * the Epoxy model behind each RecyclerView child. Checks poll through waitUntil, which sleeps and
 * drains the main looper for up to ten seconds. Tests then click rows, the floating button or the
 * banner, and check the shown fragment, its arguments and the event names read from the log.
 */
package com.welvenex.featurestickerlistimpl.list

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.mvrx.MvRx
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.MainActivity
import com.welvenex.featurestickerlistimpl.EmptyStateLayoutBindingModel_
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.StickerAddImageBindingModel_
import com.welvenex.featurestickerlistimpl.StickerImageBindingModel_
import com.welvenex.featurestickerlistimpl.StickerPackListTitleBindingModel_
import com.welvenex.featurestickerlistimpl.StickerlandBannerBindingModel_
import com.welvenex.featurestickerlistimpl.details.StickerPackDetailsArgs
import com.welvenex.featurestickerlistimpl.details.StickerPackDetailsFragment
import com.welvenex.moony.StickerApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The pack list that MainActivity opens, with packs put in storage through the app's data source. */
@RunWith(RobolectricTestRunner::class)
class StickerPackListFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as StickerApplication
    private lateinit var activity: MainActivity

    @Before
    fun notTheFirstStart() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(StickerPackListFragment.FIRST_START_KEY, false).commit()
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The NavController stub marks each fragment it pushes as the primary navigation fragment of
     * the host's child manager, so this is the fragment the last navigation showed.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(com.welvenex.core_ui.R.id.my_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Storage, model building and image loading answer on other threads. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun items(): List<View> {
        val recycler = screen().view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out at a fixed 1080 by 4000 makes the RecyclerView attach its rows
        // now; rows beyond that height are not returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * Labels come from the bound Epoxy model, not from the view; a title row's root must be a
     * TextView, and an unknown model shows as its toString() in a failure.
     */
    private fun rows() = items().map { view ->
        val model = (view.parent as RecyclerView).getChildViewHolder(view) as EpoxyViewHolder
        when (model.model) {
            is StickerlandBannerBindingModel_ -> "banner"
            is StickerPackListTitleBindingModel_ -> "title " + (view as TextView).text
            is StickerImageBindingModel_ -> "tile"
            is StickerAddImageBindingModel_ -> "add"
            is EmptyStateLayoutBindingModel_ -> "empty"
            else -> model.model.toString()
        }
    }

    private fun assertRows(vararg expected: String) {
        waitUntil { rows() == expected.toList() }
        assertEquals(expected.toList(), rows())
    }

    /** A sticker whose file in the app's files is wider than high, or higher than wide. */
    private fun sticker(name: String, wide: Boolean): Sticker {
        // The content is PNG whatever the extension; tiles are told apart only by width against
        // height, 8x4 for wide and 4x8 for high.
        ImageIO.write(BufferedImage(if (wide) 8 else 4, if (wide) 4 else 8, BufferedImage.TYPE_INT_ARGB), "png", File(app.filesDir, name))
        return Sticker(name)
    }

    /**
     * substringAfter returns the whole message when name= is missing, so such a message yields its
     * text up to the first comma.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("name=").substringBefore(",") }

    @Test
    fun aTitleATileOrTheAddTileOpensThatPackAndTheCreateButtonTheTemporaryOne() {
        app.packDao.insert(StickerPack(identifier = "1", name = "Cats", stickers = listOf(sticker("a.webp", true))))
        // Pack 2 has no stickers and gets no rows, yet the details screen that the create button
        // opens shows its name.
        app.packDao.insert(StickerPack(identifier = "2", name = "Draft"))
        start()
        val cats = app.packDao.getAllStickers().single { it.identifier == "1" }
        // Rows 1 to 3 are the title, tile and add tile of Cats; pressing back after each one lets
        // the next pass click the list again.
        for (row in 1..3) {
            assertRows("banner", "title Cats", "tile", "add")
            items()[row].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val details = screen() as StickerPackDetailsFragment
            assertEquals(cats, details.arguments!!.getParcelable<StickerPackDetailsArgs>(MvRx.KEY_ARG)!!.pack)
            val title = details.view!!.findViewById<EditText>(R.id.sticker_pack_title_editText)
            waitUntil { title.text.toString() == "Cats" }
            assertEquals("Cats", title.text.toString())
            activity.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertRows("banner", "title Cats", "tile", "add")
        screen().view!!.findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = screen() as StickerPackDetailsFragment
        assertNull(details.arguments)
        val title = details.view!!.findViewById<EditText>(R.id.sticker_pack_title_editText)
        waitUntil { title.text.toString() == "Draft" }
        assertEquals("Draft", title.text.toString())
        // Three row clicks give only two view_item events, so one of those rows logs none.
        assertEquals(listOf("view_item", "view_item", "STICKER_PACK_CREATE"), events())
    }

    @Test
    fun packsWithStickersShowUnderTheBannerWithTheirOwnImagesAndBlankNamesGetTheDefaultName() {
        app.packDao.insert(StickerPack(identifier = "1", name = "Cats", stickers = listOf(sticker("a.webp", true), sticker("b.webp", false))))
        app.packDao.insert(StickerPack(identifier = "2", name = "Draft"))
        // A name of one space is treated as blank and shown as the default name string.
        app.packDao.insert(StickerPack(identifier = "3", name = " ", stickers = listOf(sticker("c.webp", false))))
        start()
        val untitled = app.getString(R.string.sticker_pack_default_name)
        // Pack 3 is expected above Cats though stored later; pack 2, without stickers, has no
        // rows.
        assertRows("banner", "title $untitled", "tile", "add", "title Cats", "tile", "tile", "add")

        // Each tile shows its own file: the wide one wide, the high ones high.
        val images = listOf(2, 5, 6).map { items()[it].findViewById<ImageView>(R.id.sticker) }
        waitUntil { images.all { it.drawable != null } }
        // Rows 2, 5 and 6 are the tiles of c, a and b, sized 4x8, 8x4 and 4x8, so width > height
        // gives false, true, false.
        assertEquals(listOf(false, true, false), images.map { (it.drawable as BitmapDrawable).bitmap.run { width > height } })

        // Row 0 is the banner; its click starts an activity with a market details URI and logs the
        // only event this test sees.
        items()[0].performClick()
        assertEquals(Uri.parse("market://details?id=com.welvenex.stickerland"), shadowOf(activity).nextStartedActivity.data)
        assertEquals(listOf("STICKERLAND_CLICKED"), events())
    }

    @Test
    fun theEmptyStateShowsAloneUntilStorageGetsAPackWithStickers() {
        app.packDao.insert(StickerPack(identifier = "2", name = "Draft"))
        start()
        assertRows("empty")
        // This pack is stored after start(): the test expects the open list to pick it up without
        // restarting.
        app.packDao.insert(StickerPack(identifier = "1", name = "Cats", stickers = listOf(sticker("a.webp", true))))
        assertRows("banner", "title Cats", "tile", "add")
        assertTrue(screen() is StickerPackListFragment)
    }
}
