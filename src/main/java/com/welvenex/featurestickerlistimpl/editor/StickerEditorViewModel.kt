/*
 * View model for the sticker editor state. MvRx builds it through the companion factory, which
 * passes the initial state and the activity's Kodein container.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.support.v4.app.FragmentActivity
import com.airbnb.mvrx.MvRxViewModelFactory
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein
import org.kodein.di.Kodein

class StickerEditorViewModel(
    initialState: StickerEditorState,
    kodein: Kodein
) : MvRxViewModel<StickerEditorState>(initialState, kodein) {

    companion object : MvRxViewModelFactory<StickerEditorState> {
        @JvmStatic
        override fun create(activity: FragmentActivity, state: StickerEditorState): StickerEditorViewModel {
            return StickerEditorViewModel(state, activity.kodein())
        }

    }
}
