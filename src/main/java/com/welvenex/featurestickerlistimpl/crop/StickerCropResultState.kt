/*
 * Holds the shared title, which the secondary constructor copies from the Parcelable arguments.
 */
package com.welvenex.featurestickerlistimpl.crop

import com.airbnb.mvrx.MvRxState

data class StickerCropResultState(
    val sharedTitle: String = ""
) : MvRxState {
    constructor(args: StickerCropResultArgs)
        : this(sharedTitle = args.sharedTitle)
}
