/*
 * Turns rating choices into one-shot events on LiveData. The companion factory builds the view
 * model from the activity's Kodein container. Each handler posts a new Event wrapper.
 */
package com.welvenex.featurestickerlistimpl.rating

import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.FragmentActivity

import com.airbnb.mvrx.MvRxViewModelFactory
import com.welvenex.core_ui.Event
import com.welvenex.core_ui.MvRxViewModel
import com.welvenex.core_ui.kodein

import org.kodein.di.Kodein

class RatingResultViewModel(
        initialState: RatingResultState,
        kodein: Kodein
) : MvRxViewModel<RatingResultState>(initialState, kodein) {

    val rating = MutableLiveData<Event<Int>>()
    val ratingSkipped = MutableLiveData<Event<Boolean>>()

    fun onRatingChanged(rating: Int) {
        // postValue hands the value to the main thread later, so two quick calls may deliver only
        // the last value.
        this.rating.postValue(Event(rating))
    }

    fun onRatingSkipped(){
        ratingSkipped.postValue(Event(true))
    }

    companion object : MvRxViewModelFactory<RatingResultState> {
        @JvmStatic
        override fun create(activity: FragmentActivity, state: RatingResultState): RatingResultViewModel {
            return RatingResultViewModel(state, activity.kodein())
        }
    }
}
