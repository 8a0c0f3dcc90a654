/*
 * MvRx state for the list screen: the sticker packs, empty by default, and a native ad that stays
 * null until one is loaded.
 */
package com.welvenex.featurestickerlistimpl.list

import com.airbnb.mvrx.MvRxState
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.welvenex.core_db_api.StickerPack

data class StickerPackListState(
    val stickerPackList: List<StickerPack> = emptyList(),
    val ad: UnifiedNativeAd? = null
) : MvRxState
