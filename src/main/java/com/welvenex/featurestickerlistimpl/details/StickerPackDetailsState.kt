/*
 * Holds the pack shown on the details screen, saved via PersistState and taken from its Parcelable
 * args.
 */
package com.welvenex.featurestickerlistimpl.details

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.PersistState
import com.welvenex.core_db_api.StickerPack

data class StickerPackDetailsState(
    @PersistState val pack: StickerPack = StickerPack()
) : MvRxState {
    constructor(args: StickerPackDetailsArgs) : this(pack = args.pack)
}
