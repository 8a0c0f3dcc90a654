package com.welvenex.featurestickerlistimpl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.hi.stickermaker.cutter.CutterView
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.MainActivity
import com.welvenex.moony.StickerApplication
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** The app started from MainActivity, driven as a user would: taps, touches, answers and picked images. */
class AppDriver(vararg storedPacks: StickerPack) {
    val app = RuntimeEnvironment.getApplication() as StickerApplication

    init {
        storedPacks.forEach { app.packDao.insert(it) }
    }

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    var activity: MainActivity = controller.get()
        private set
    private val shadow get() = shadowOf(activity)
    private var eventTime = SystemClock.uptimeMillis()

    init {
        idle()
        // The intro of the first start is not these screens' concern: only what they start is looked at.
        while (shadow.nextStartedActivityForResult != null) continue
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(com.welvenex.core_ui.R.id.my_nav_host_fragment)!!

    /** The fragment the nav host shows. */
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = screen.view!!.findViewById(id)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A rotation: the activity is made again with its saved state. */
    fun rotate() {
        activity = controller.recreate().get()
        idle()
    }

    /** Lets the main looper's clock run on, for work posted with a delay. */
    fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs the main looper and retries [check] until it passes, while the background threads work:
     * state updates, list models, storage and image loading.
     */
    fun eventually(check: () -> Unit) {
        var failure: Throwable? = null
        repeat(500) {
            idle()
            try {
                check()
                return
            } catch (e: Throwable) {
                failure = e
            }
            Thread.sleep(20)
        }
        throw failure!!
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Names of the list models the screen shows, e.g. "StickerImage". */
    fun items(): List<String> = adapter().copyOfModels.map { it.javaClass.simpleName.removeSuffix("BindingModel_") }

    fun item(position: Int): View {
        val recycler = view<RecyclerView>(R.id.recyclerView)
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the first list item of the given kind, once the list shows one. */
    fun tapItem(kind: String) {
        eventually { item(items().indexOf(kind)).performClick() }
        idle()
    }

    private fun adapter() = view<RecyclerView>(R.id.recyclerView).adapter as EpoxyControllerAdapter

    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Answers the permission dialog the app opened, as the system's permission screen does. */
    fun answerStorage(granted: Boolean) {
        val request = shadow.nextStartedActivityForResult
        if (granted) grantStorage()
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        idle()
    }

    /** The picker the app started: its intent, and the picked image handed back as a content Uri. */
    fun pick(image: Bitmap): Intent {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(file))
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return request.intent
    }

    /** From the pack screen with the permission given: an add slot, the picked image, and the crop screen ready for touches. */
    fun openCrop(image: Bitmap) {
        grantStorage()
        tapItem("StickerAddImage")
        pick(image)
        readyCutter()
    }

    /** Draws the crop view until it has loaded the image. */
    fun readyCutter() {
        eventually {
            cutter().draw(Canvas(Bitmap.createBitmap(cutter().width, cutter().height, Bitmap.Config.ARGB_8888)))
            assertTrue(cutter().isReady)
        }
    }

    fun cutter(): CutterView = view(R.id.cutterView)

    /** One finger on the crop view, through the given points of the image. */
    fun stroke(vararg points: Pair<Float, Float>) {
        val downTime = eventTime + 10
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val at = cutter().sourceToViewCoord(x, y)!!
            eventTime += 10
            cutter().dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, action, at.x, at.y, 0))
        }
        eventTime += 500
        runFor(200)
    }

    /** A finger run around the image rectangle, a point every 10 px. */
    fun around(left: Float, top: Float, right: Float, bottom: Float): Array<Pair<Float, Float>> {
        val corners = listOf(left to top, right to top, right to bottom, left to bottom, left to top)
        return corners.zipWithNext { (x0, y0), (x1, y1) ->
            val steps = (maxOf(Math.abs(x1 - x0), Math.abs(y1 - y0)) / 10).toInt()
            (0 until steps).map { x0 + (x1 - x0) * it / steps to y0 + (y1 - y0) * it / steps }
        }.flatten().toTypedArray()
    }
}
