/*
 * Holds the image file path and selection mode, which starts as Moving because the arguments
 * supply only the path.
 */
package com.welvenex.featurestickerlistimpl.crop

import com.airbnb.mvrx.MvRxState
import com.hi.stickermaker.cutter.SelectionMode

data class StickerCropState(
    val filePath: String,
    val selectionMode: SelectionMode = SelectionMode.Moving
) : MvRxState {
    constructor(args: StickerCropArgs)
            : this(filePath = args.filePath)
}
