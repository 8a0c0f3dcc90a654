/*
 * Shows a rating screen where moving the RatingView updates an EmotionView and a gradient
 * background. The confirm button stores the chosen rating, or a skip, in RatingResultViewModel and
 * then navigates to the sticker edit screen. The skip button does the same without reading the
 * rating. The view model is scoped to the activity, so other fragments in it that ask for this
 * type get the same instance.
 */
package com.welvenex.featurestickerlistimpl.editor

import android.os.Bundle
import android.support.design.button.MaterialButton
import android.view.View
import android.widget.TextView
import com.airbnb.mvrx.activityViewModel
import com.dm.emotionrating.library.EmotionView
import com.dm.emotionrating.library.GradientBackgroundView
import com.dm.emotionrating.library.RatingView
import com.welvenex.core_ui.MvRxEpoxyController
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.core_ui.simpleController
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.rating.RatingResultViewModel

class RatingFragment : MvRxFragment() {

    /**
     * Scoped to the hosting activity, not this fragment, so the stored result outlives this screen
     * after navigation.
     */
    private val sharedViewModel: RatingResultViewModel by activityViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_rating

    override fun epoxyController(): MvRxEpoxyController {
        // The build block is empty because the screen draws everything from its layout rather than
        // from Epoxy models.
        return simpleController(sharedViewModel) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each change passes both the old and new rating, so the face and the background can move
        // from one state to the other.
        getView()!!.findViewById<RatingView>(R.id.ratingView).setRatingChangeListener { previousRating, newRating ->
            getView()!!.findViewById<EmotionView>(R.id.emotionView).setRating(previousRating, newRating)
            getView()!!.findViewById<GradientBackgroundView>(R.id.gradientBackgroundView).changeBackground(previousRating, newRating)
        }

        getView()!!.findViewById<MaterialButton>(R.id.fab).setOnClickListener {

            // The rating is read when the button is clicked rather than kept from the change
            // listener.
            val currentRating = getView()!!.findViewById<RatingView>(R.id.ratingView).getCurrentRating()
            // No rating chosen counts as skipping.
            if (currentRating == DEFAULT_RATING) {
                sharedViewModel.onRatingSkipped()
            } else {
                sharedViewModel.onRatingChanged(currentRating)
            }

            // In both branches the result is stored before navigating.
            navigateTo(R.id.action_ratingFragment_to_stickerEditFragment)
        }

        // Skipping ignores any rating already selected.
        getView()!!.findViewById<TextView>(R.id.skipButton).setOnClickListener {
            sharedViewModel.onRatingSkipped()
            navigateTo(R.id.action_ratingFragment_to_stickerEditFragment)
        }
    }

    companion object Constants {
        /**
         * The confirm handler treats 0 as no rating chosen.
         */
        const val DEFAULT_RATING = 0
    }
}
