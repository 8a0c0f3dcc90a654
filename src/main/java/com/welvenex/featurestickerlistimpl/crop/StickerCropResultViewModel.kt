/*
 * Publishes a bitmap paired with its source photo path through LiveData, wrapped in Event, and has
 * a companion factory that builds the view model with the activity's Kodein container.
 */
package com.welvenex.featurestickerlistimpl.crop

import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.support.v4.app.FragmentActivity
import com.airbnb.mvrx.MvRxViewModelFactory
import com.welvenex.core_ui.Event
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein
import org.kodein.di.Kodein

class StickerCropResultViewModel(
    initialState: StickerCropResultState,
    kodein: Kodein
) : MvRxViewModel<StickerCropResultState>(initialState, kodein) {

    data class PhotoBitmap(val photoBitmap: Bitmap, val originalPhotoPath: String)

    val photoBitmap: MutableLiveData<Event<PhotoBitmap>> = MutableLiveData()

    fun onSharedBitmapChanged(bitmap: Bitmap, originalPhotoPath: String) {
        /**
         * postValue accepts calls from any thread and delivers on the main thread; if several
         * posts arrive before delivery, only the last is dispatched.
         */
        photoBitmap.postValue(Event(PhotoBitmap(bitmap, originalPhotoPath)))
    }

    companion object : MvRxViewModelFactory<StickerCropResultState> {

        @JvmStatic
        override fun create(
            activity: FragmentActivity,
            state: StickerCropResultState
        ): StickerCropResultViewModel {
            return StickerCropResultViewModel(
                state,
                activity.kodein()
            )
        }

    }
}
