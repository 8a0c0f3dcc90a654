/*
 * Builds a Kodein module that wires one Room sticker database into DAO and data source bindings.
 * The database is a singleton. The DAOs and data sources come from providers and are rebuilt on
 * each lookup, but all of them are backed by that single database.
 */
package com.welvenex.core_db_impl

import android.arch.persistence.room.Room
import android.content.Context
import com.welvenex.core_db_api.StickerDataSource
import com.welvenex.core_db_api.StickerPackContentProviderDataSource
import com.welvenex.core_db_api.StickerPackDataSource
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

fun dbImplModule(
    context: Context,
    stickerPackContentProviderDataSource: StickerPackContentProviderDataSource
) = Kodein.Module("DbImplModule") {
    bind<StickerRoomDataBase>() with singleton {
        // Uses the application context so the singleton outlives any activity. Main-thread queries
        // are allowed because the DAO's list methods are synchronous.
        Room.databaseBuilder(
            context.applicationContext,
            StickerRoomDataBase::class.java,
            "sticker_database"
        )
            .allowMainThreadQueries()
            .build()
    }
    bind<StickerDao>() with provider { instance<StickerRoomDataBase>().stickerDao() }
    bind<StickerPackDao>() with provider { instance<StickerRoomDataBase>().stickerPackDao() }

    bind<StickerDataSource>() with provider { StickerDataSourceImpl(instance<StickerDao>()) }
    bind<StickerPackDataSource>() with provider {
        StickerPackDataSourceImpl(
            instance<StickerPackDao>(),
            instance<StickerDao>(),
            stickerPackContentProviderDataSource
        )
    }
}
