package com.welvenex.featurestickerlistimpl

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.MainActivity
import com.welvenex.moony.StickerApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The app started from MainActivity as a user meets it, with the other programs played here: the
 * store (an activity for market: links) and, once installed, WhatsApp (the activity that takes the
 * export intent, its launcher and its whitelist provider). Intents nothing answers fail as on a device.
 */
class WhatsAppSide {
    val app = RuntimeEnvironment.getApplication() as StickerApplication
    lateinit var activity: MainActivity

    /** The packs WhatsApp's whitelist provider reports as added. */
    val whitelisted = mutableSetOf<String>()

    init {
        shadowOf(app).checkActivities(true)
        addActivity(STORE, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
    }

    private fun addActivity(component: ComponentName, filter: IntentFilter) {
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, filter)
    }

    fun installWhatsApp() {
        addActivity(ComponentName(WHATSAPP, "$WHATSAPP.AddPack"), IntentFilter(ENABLE_STICKER_PACK).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        addActivity(WHATSAPP_MAIN, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        ContentProviderController.of(object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
                check(uri.path == "/is_whitelisted" && uri.getQueryParameter("authority") == AUTHORITY)
                return MatrixCursor(arrayOf("result")).apply {
                    addRow(arrayOf(if (uri.getQueryParameter("identifier") in whitelisted) 1 else 0))
                }
            }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        }).create("$WHATSAPP.provider.sticker_whitelist_check")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done]: the pack screen's state changes land from MvRx's own thread. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            idle()
        }
    }

    /** The nav host's current screen. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(com.welvenex.core_ui.R.id.my_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = screen.view!!.findViewById(id)

    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The intro, on the first start
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).nextStartedActivityForResult
    }

    /** Stores a pack of [count] sticker files and its tray file, as the pack screen does. */
    fun storePack(id: String, count: Int, name: String = id): StickerPack {
        val stickers = (1..count).map { i ->
            File(app.filesDir, "$id$i.webp").apply { writeBytes(byteArrayOf(i.toByte())) }.let { Sticker(it.name, size = it.length()) }
        }
        File(app.filesDir, "$id.png").writeBytes(byteArrayOf(9))
        return StickerPack(identifier = id, name = name, trayImageFile = "$id.png", stickers = stickers).also(app.packDao::insert)
    }

    /** Starts the app and opens the pack with this title from the list. */
    fun openPack(title: String) {
        start()
        val list = view<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map(list::getChildAt).first { (it as? TextView)?.text == title }.performClick()
        idle()
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Taps the pack screen's button and waits for the export intent or a dialog. */
    fun export() {
        click(R.id.fab)
        await { shadowOf(activity).peekNextStartedActivityForResult() != null || dialog != null }
    }

    /** Plays WhatsApp's answer to the export intent, which it returns. */
    fun answerExport(resultCode: Int): Intent {
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(intent, resultCode, null)
        idle()
        return intent
    }

    val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    val dialogMessage get() = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun confirmDialog() {
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The analytics events of this name, as logged. */
    fun logged(event: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { "name=$event," in it }

    val ratingGiven get() = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("RATING_SET_KEY", false)

    companion object {
        const val WHATSAPP = "com.whatsapp"
        const val AUTHORITY = "com.welvenex.stickerly.stickercontentprovider"
        const val ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        const val EXPORTED = "The sticker pack is in WhatsApp now."
        const val MISSING = "WhatsApp is not installed. Install it to add the sticker pack."
        val WHATSAPP_MAIN = ComponentName(WHATSAPP, "$WHATSAPP.Main")
        val STORE = ComponentName("com.android.vending", "com.android.vending.Store")
    }
}
