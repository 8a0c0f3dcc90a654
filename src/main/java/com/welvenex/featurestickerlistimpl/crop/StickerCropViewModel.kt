/*
 * Keeps the selection mode in state next to the file path, and the companion factory builds the
 * view model with the activity's Kodein container.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.support.v4.app.FragmentActivity
import com.airbnb.mvrx.MvRxViewModelFactory
import com.hi.stickermaker.cutter.SelectionMode
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein
import org.kodein.di.Kodein

class StickerCropViewModel(
    initialState: StickerCropState,
    kodein: Kodein
) : MvRxViewModel<StickerCropState>(initialState, kodein) {

    fun onSelectionModeChanged(selectionMode: SelectionMode) {
        // MvRx applies this reducer to the latest state later, not during this call; copy leaves
        // filePath unchanged.
        setState {
            copy(selectionMode = selectionMode)
        }
    }

    companion object : MvRxViewModelFactory<StickerCropState> {

        @JvmStatic
        override fun create(
            activity: FragmentActivity,
            state: StickerCropState
        ): StickerCropViewModel {
            return StickerCropViewModel(
                state,
                activity.kodein()
            )
        }

    }
}
