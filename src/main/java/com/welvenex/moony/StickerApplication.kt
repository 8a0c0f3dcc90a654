/*
 * Sets up the application. A lazily built Kodein container imports the database module and passes
 * this application in both argument slots. onCreate starts Crashlytics and mobile ads. When a pack
 * is inserted, its tray icon path and each sticker image path are added as URI patterns to the
 * StickerContentProvider matcher, so that provider can resolve them.
 */
package com.welvenex.moony

import android.app.Application
import android.util.Log

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_db_api.StickerPackContentProviderDataSource
import com.welvenex.core_db_api.StickerPackDataSource
import com.welvenex.core_db_impl.dbImplModule

import io.fabric.sdk.android.Fabric

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

class StickerApplication : Application(), KodeinAware, StickerPackContentProviderDataSource {

    override val kodein: LazyKodein = Kodein.lazy {
        importOnce(dbImplModule(this@StickerApplication, this@StickerApplication))
    }

    /**
     * Looked up in Kodein on first access, which also builds the lazy container.
     */
    val packDao: StickerPackDataSource by lazy {
        kodein.direct.instance<StickerPackDataSource>()
    }

    override fun onCreate() {
        super.onCreate()
        initFabric()
        MobileAds.initialize(this, ADMOB_KEY)
    }

    private fun initFabric() {
        val crashlyticsKit = Crashlytics()
        Fabric.with(Fabric.Builder(this)
                .kits(crashlyticsKit)
                .debuggable(true)
                .build())
    }

    override fun insertPack(stickerPack: StickerPack) {
        Log.d("UPDATE", "inserting sticker pack to Content Provider $stickerPack")
        // The pattern is stickers_asset/<identifier>/<trayImageFile>. For example, pack 1 with
        // tray.png gives stickers_asset/1/tray.png, which maps to the tray icon code.
        StickerContentProvider.MATCHER.addURI(StickerContentProvider.AUTHORITY, "stickers_asset/" + stickerPack.identifier + "/" + stickerPack.trayImageFile, StickerContentProvider.STICKER_PACK_TRAY_ICON_CODE)
        for ((imageFileName) in stickerPack.stickers) {
            Log.d("UPDATE", "inserting sticker to Content Provider $imageFileName")
            StickerContentProvider.MATCHER.addURI(StickerContentProvider.AUTHORITY, "stickers_asset/" + stickerPack.identifier + "/" + imageFileName, StickerContentProvider.STICKERS_ASSET_CODE)
        }
    }

    companion object {
        const val ADMOB_KEY = "ca-app-pub-0000000000000000~0000000000"
    }
}
