/*
 * Holds the string identifier used to tag the hint view.
 */
package com.welvenex.featurestickerlistimpl.views

object StickerViewIDs {
    const val HINT_VIEW_ID = "HINT_VIEW_ID"
}
