/*
 * Keeps the sticker pack being edited as MvRx state and turns each user edit into a new copy of
 * that pack. Four of the edit handlers also insert the new pack through the data source inside the
 * same state reducer, so storage follows the screen. A title change stays in state until
 * savePackState or a later insert stores it. The companion factory builds the view model with the
 * activity's Kodein.
 */
package com.welvenex.featurestickerlistimpl.details

import android.os.Handler
import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.airbnb.mvrx.MvRxViewModelFactory
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_db_api.StickerPackDataSource
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import java.io.File

class StickerPackDetailsViewModel(
    initialState: StickerPackDetailsState,
    kodein: Kodein
) : MvRxViewModel<StickerPackDetailsState>(initialState, kodein) {

    /**
     * Resolved lazily from the constructor's kodein on first use, which is the init block when the
     * pack has no identifier.
     */
    private val stickerPackDataSource: StickerPackDataSource by kodein.instance()

    init {
        // A pack without an identifier is a new one: continue with the temporary pack
        if (initialState.pack.identifier.isBlank()) {
            val temporaryStickerPack = stickerPackDataSource.getTemporaryStickerPack()
            setState {
                copy(pack = temporaryStickerPack)
            }
        }
    }

    fun onPhotoSelected(file: File) {
        setState {
            val newSticker = Sticker(
                imageFileName = file.name,
                size = file.length()
            )
            val oldPack = pack
            // Adds to a copied list so the old pack keeps its stickers; a pack of two stickers
            // becomes three, with the new photo last.
            val newStickers = oldPack.stickers.toMutableList().also { newList ->
                newList.add(newSticker)
            }
            val newPack = oldPack.copy(stickers = newStickers)
            stickerPackDataSource.insert(newPack)
            copy(pack = newPack)
        }
    }

    fun onTitleChanged(packName: CharSequence) {
        setState {
            val oldPack = pack
            // No insert here, so the typed name is stored only by savePackState or the next
            // inserting edit.
            val newPack = oldPack.copy(name = packName.toString())
            copy(pack = newPack)
        }
    }

    fun onTrayImageGenerated(trayImageFile: File) {
        setState {
            val oldPack = pack
            val newPack = oldPack.copy(trayImageFile = trayImageFile.name)
            stickerPackDataSource.insert(newPack)
            copy(pack = newPack)
        }
    }

    fun onUpdateEmptyName() {
        setState {
            val oldPack = pack
            // Sets the fixed title whatever the current name is, and stores it at once.
            val newPack = oldPack.copy(name = "Untitled")
            stickerPackDataSource.insert(newPack)
            copy(pack = newPack)
        }
    }

    fun onStickerRemoveClicked(sticker: Sticker) {
        setState {
            val oldPack = pack
            // remove drops only the first sticker equal to the given one and changes nothing when
            // none matches.
            val newPack = oldPack.copy(
                stickers = oldPack.stickers.toMutableList().also { newList -> newList.remove(sticker) }
            )
            stickerPackDataSource.insert(newPack)
            copy(pack = newPack)
        }
    }

    fun savePackState() {
        // Stores the current pack unchanged, which also persists a name set by onTitleChanged.
        withState { state ->
            stickerPackDataSource.insert(state.pack)
        }
    }

    /**
     * Hands the pack to [block] on the main thread once the changes queued before are applied.
     */
    fun withPack(block: (StickerPack) -> Unit) {
        withState { state ->
            Handler(Looper.getMainLooper()).post { block(state.pack) }
        }
    }

    companion object : MvRxViewModelFactory<StickerPackDetailsState> {
        @JvmStatic
        override fun create(activity: FragmentActivity, state: StickerPackDetailsState): StickerPackDetailsViewModel {
            return StickerPackDetailsViewModel(
                initialState = state,
                kodein = activity.kodein()
            )
        }
    }
}
