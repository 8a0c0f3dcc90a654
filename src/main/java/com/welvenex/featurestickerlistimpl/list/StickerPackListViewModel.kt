/*
 * Backs the sticker pack list screen with MvRx state read from a StickerPackDataSource resolved
 * through Kodein. On construction it loads every pack synchronously into state in reversed order,
 * keeps the source's LiveData for observers, then posts true to initializationLiveData.
 * onDataChanged reloads the list the same way, onAdLoaded stores a native ad, and the companion
 * factory builds the model with the activity's Kodein.
 */
package com.welvenex.featurestickerlistimpl.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.FragmentActivity

import com.airbnb.mvrx.MvRxViewModelFactory
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_db_api.StickerPackDataSource
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein

import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class StickerPackListViewModel(initialState: StickerPackListState, kodein: Kodein) :
    MvRxViewModel<StickerPackListState>(initialState, kodein) {

    private val stickerPackDataSource by kodein.instance<StickerPackDataSource>()
    val initializationLiveData = MutableLiveData<Boolean>()
    /**
     * Has no initializer; the init block always assigns it, so it is set by the time construction
     * returns.
     */
    var stickerPackLiveData: LiveData<List<StickerPack>>

    init {
        setState {
            copy(stickerPackList = stickerPackDataSource.getAllStickersSynchronized().reversed())
        }
        stickerPackLiveData = stickerPackDataSource.getAllStickersLiveData()
        // postValue queues the value for the main thread, so observers receive it after the
        // constructor finishes, not during it.
        initializationLiveData.postValue(true)
    }

    fun onDataChanged() {
        val stickerPackList = stickerPackDataSource.getAllStickers().reversed()
        setState {
            copy(stickerPackList = stickerPackList)
        }
    }

    fun onAdLoaded(ad: UnifiedNativeAd) = setState { copy(ad = ad) }

    companion object : MvRxViewModelFactory<StickerPackListState> {
        @JvmStatic
        override fun create(activity: FragmentActivity, state: StickerPackListState): StickerPackListViewModel {
            return StickerPackListViewModel(state, activity.kodein())
        }
    }
}
