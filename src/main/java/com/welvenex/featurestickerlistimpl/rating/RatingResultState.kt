/*
 * Holds the rating as MvRx state, defaulting to zero.
 */
package com.welvenex.featurestickerlistimpl.rating

import com.airbnb.mvrx.MvRxState

data class RatingResultState(val rating: Int = 0) : MvRxState
