/*
 * Exercises the pack and sticker data sources that dbImplModule binds over Room, under Robolectric
 * with the application context. Each test gets a new Kodein container, and its content provider
 * object records every pack handed to insertPack in registered, so tests can check that storing a
 * pack also registers it. The tests cover stickers stored with their pack, replacing them when a
 * pack is inserted again, generating an identifier for a blank one, deleting everything, reusing
 * the temporary pack, the LiveData mapping and exact identifier matching.
 */
package com.welvenex.core_db_impl

import android.app.Application
import android.arch.lifecycle.Observer
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerDataSource
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_db_api.StickerPackContentProviderDataSource
import com.welvenex.core_db_api.StickerPackDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Packs and stickers in Room, through the module the application binds. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * Packs in the order the module passed them to the provider. JUnit makes a new instance per
     * test, so it starts empty each time.
     */
    private val registered = mutableListOf<StickerPack>()
    private lateinit var packs: StickerPackDataSource
    private lateinit var stickers: StickerDataSource

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication() as Application
        val provider = object : StickerPackContentProviderDataSource {
            override fun insertPack(stickerPack: StickerPack) {
                registered += stickerPack
            }
        }
        // The sources are resolved through the module's bindings rather than built directly, so
        // the wiring is tested too.
        val kodein = Kodein { import(dbImplModule(context, provider)) }
        packs = kodein.direct.instance()
        stickers = kodein.direct.instance()
    }

    /**
     * Every sticker has size 100, so a pack's expected totalSize is 100 times its sticker count.
     */
    private fun pack(id: String, vararg files: String) =
        StickerPack(identifier = id, name = "Pack $id", stickers = files.map { Sticker(it, size = 100) })

    @Test
    fun packsAreStoredWithTheirStickersAndRegisteredWithTheProvider() {
        packs.insert(pack("1", "a.webp", "b.webp"))
        packs.insert(pack("2"))

        val stored = packs.getAllStickers().associateBy { it.identifier }
        assertEquals(listOf("a.webp", "b.webp"), stored.getValue("1").stickers.map { it.imageFileName })
        // Two stickers of 100 each give 200.
        assertEquals(200, stored.getValue("1").totalSize)
        assertEquals("Pack 1", stored.getValue("1").name)
        assertTrue(stored.getValue("2").stickers.isEmpty())
        // The provider is called once per insert, in insert order, even for a pack with no
        // stickers.
        assertEquals(listOf("1", "2"), registered.map { it.identifier })
    }

    @Test
    fun insertingAPackAgainReplacesItsStickers() {
        packs.insert(pack("1", "a.webp", "b.webp"))
        // Same identifier again: afterwards only the second insert's stickers may remain, with no
        // duplicate pack.
        packs.insert(pack("1", "c.webp"))

        val all = packs.getAllStickersSynchronized()
        assertEquals(1, all.size)
        assertEquals(listOf("c.webp"), all[0].stickers.map { it.imageFileName })
    }

    @Test
    fun aBlankIdentifierGetsANewOne() {
        // An identifier of one space counts as blank.
        packs.insert(pack(" ", "a.webp"))

        val stored = packs.getAllStickers().single()
        assertTrue(stored.identifier.isNotBlank())
        assertEquals(listOf("a.webp"), stored.stickers.map { it.imageFileName })
        // The provider receives the pack with its generated identifier, not the blank one.
        assertEquals(stored.identifier, registered.single().identifier)
    }

    @Test
    fun deleteAllRemovesThePacksAndTheirStickers() = runBlocking {
        packs.insert(pack("1", "a.webp"))
        packs.deleteAll()

        assertTrue(packs.getAllStickers().isEmpty())
        // Deleting the packs must also leave the sticker source empty.
        assertTrue(stickers.getAllStickers().isEmpty())
    }

    @Test
    fun theTemporaryPackIsReusedWhileItIsEmpty() {
        packs.insert(pack("1", "a.webp"))
        // The temporary pack gets its own identifier, distinct from the stored pack "1".
        val temporary = packs.getTemporaryStickerPack()
        assertNotEquals("1", temporary.identifier)
        // While it holds no stickers, asking again gives back the same pack.
        assertEquals(temporary.identifier, packs.getTemporaryStickerPack().identifier)

        packs.insert(temporary.copy(stickers = listOf(Sticker("b.webp"))))
        // Once it holds a sticker, a new temporary pack is handed out.
        assertNotEquals(temporary.identifier, packs.getTemporaryStickerPack().identifier)
    }

    @Test
    fun liveDataMapsTheRows() {
        val seen = mutableListOf<List<StickerPack>>()
        // observeForever needs no lifecycle owner. Every emitted list is kept, and the value is
        // nullable in this Observer type, hence it!!.
        packs.getAllStickersLiveData().observeForever(Observer { seen += it!! })
        packs.insert(pack("1", "a.webp"))
        // Room computes the rows on its own executor and posts them to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, because an earlier emission may still be the empty list from
        // before the insert.
        while (seen.lastOrNull()?.size != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Runs the posted deliveries, so the observer sees the new value.
            ShadowLooper.idleMainLooper()
        }

        // If no value ever arrived, seen.last() throws here instead of asserting.
        assertEquals(listOf("1"), seen.last().map { it.identifier })
        assertEquals("Pack 1", seen.last()[0].name)
        assertEquals(listOf("a.webp"), seen.last()[0].stickers.map { it.imageFileName })
        assertEquals(100, seen.last()[0].totalSize)
    }

    @Test
    fun stickersBelongOnlyToThePackWithExactlyTheirIdentifier() {
        // Under SQL LIKE, _ matches any one character and ASCII case is ignored, so a_1 would also
        // match AB1. The third insert must replace only the first pack's stickers.
        packs.insert(pack("a_1", "a.webp"))
        packs.insert(pack("AB1", "b.webp"))
        packs.insert(pack("a_1", "c.webp"))

        val stored = packs.getAllStickers().associateBy { it.identifier }
        assertEquals(listOf("c.webp"), stored.getValue("a_1").stickers.map { it.imageFileName })
        assertEquals(listOf("b.webp"), stored.getValue("AB1").stickers.map { it.imageFileName })
    }

    @Test
    fun theStickerDataSourceStoresAndDeletesStickers() = runBlocking {
        packs.insert(pack("1"))
        // The sticker is added to pack "1" directly through the sticker source.
        stickers.insert(Sticker("a.webp", size = 5), "1")

        assertEquals(listOf("a.webp"), stickers.getAllStickers().map { it.imageFileName })
        // The pack source sees that sticker too, so both sources read the same rows.
        assertEquals(listOf("a.webp"), packs.getAllStickers().single().stickers.map { it.imageFileName })
        stickers.deleteAll()
        assertTrue(stickers.getAllStickers().isEmpty())
    }
}
