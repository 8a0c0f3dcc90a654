/*
 * Sends Firebase Analytics events from fragments and the intro screen. Each helper builds its
 * parameter Bundle and calls logEvent on the receiver's firebaseAnalytics. Item views share the
 * standard "view_item" event and differ only by item_category. Other actions use the custom names
 * declared here, and the export and rating events add pack or rating details.
 */
package com.welvenex.featurestickerlistimpl

import android.os.Bundle
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.featurestickerlistimpl.onboarding.StickerlyIntro

/**
 * One shared Bundle instance, passed unchanged to every event that carries no parameters.
 */
val emptyBundle = Bundle()

const val ANALYTICS_CLICK_INTRO_DONE = "INTRO_DONE"
const val ANALYTICS_CLICK_INTRO_SKIP = "INTRO_SKIP"
const val ANALYTICS_CLICK_STICKERLAND = "STICKERLAND_CLICKED"
const val ANALYTICS_CLICK_CREATE_PACK = "STICKER_PACK_CREATE"
const val ANALYTICS_PACK_NAME_CHANGED = "PACK_NAME_CHANGED"
const val ANALYTICS_CLICK_ADD_STICKER = "STICKER_ADD"
const val ANALYTICS_CLICK_EXPORT_STICKER_PACK = "STICKER_PACK_EXPORT"
const val ANALYTICS_EXPORTED_STICKER_PACK = "STICKER_PACK_EXPORTED"
const val ANALYTICS_CLICK_RATING_SET = "RATING_SET"
const val ANALYTICS_CLICK_RATING_SKIPPED = "RATING_SKIPPED"

const val ANALYTICS_CLICK_CATEGORY_STICKER = "STICKER"
const val ANALYTICS_CLICK_CATEGORY_STICKER_TITLE = "STICKER_TITLE"

/**
 * Tapping a pack's sticker logs view_item tagged STICKER with the pack identifier, not a sticker
 * identifier.
 */
fun MvRxFragment.logStickerClickEvent(stickerPack: StickerPack) {
    val bundle = Bundle()
    bundle.putString("item_id", stickerPack.identifier)
    bundle.putString("item_category", ANALYTICS_CLICK_CATEGORY_STICKER)
    firebaseAnalytics.logEvent("view_item", bundle)
}

/**
 * Same event as logStickerClickEvent but tagged STICKER_TITLE, so reports can split sticker taps
 * from title taps.
 */
fun MvRxFragment.logStickerPackClickEvent(stickerPack: StickerPack) {
    val bundle = Bundle()
    bundle.putString("item_id", stickerPack.identifier)
    bundle.putString("item_category", ANALYTICS_CLICK_CATEGORY_STICKER_TITLE)
    firebaseAnalytics.logEvent("view_item", bundle)
}

fun MvRxFragment.logStickerPackCreateClickEvent() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_CREATE_PACK, emptyBundle)
}

fun MvRxFragment.logStickerPackNameChanged() {
    firebaseAnalytics.logEvent(ANALYTICS_PACK_NAME_CHANGED, emptyBundle)
}

fun MvRxFragment.logStickerAddClicked() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_ADD_STICKER, emptyBundle)
}

fun MvRxFragment.logStickerPackExportClicked(pack: StickerPack) {
    val bundle = Bundle()
    bundle.putString("item_id", pack.identifier)
    // item_list carries the sticker count as text, so a pack of 3 stickers sends "3".
    bundle.putString("item_list", pack.stickers.size.toString())
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_EXPORT_STICKER_PACK, bundle)
}

fun MvRxFragment.logStickerPackExported(pack: StickerPack) {
    val bundle = Bundle()
    bundle.putString("item_id", pack.identifier)
    bundle.putString("item_list", pack.stickers.size.toString())
    firebaseAnalytics.logEvent(ANALYTICS_EXPORTED_STICKER_PACK, bundle)
}

fun MvRxFragment.logRatingSet(rating: Int) {
    val bundle = Bundle()
    // Stored as an Int, unlike the string parameters above.
    bundle.putInt("value", rating)
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_RATING_SET, bundle)
}

fun MvRxFragment.logRatingSkipped() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_RATING_SKIPPED, emptyBundle)
}

/**
 * The receiver is StickerlyIntro rather than MvRxFragment, so this reads that class's own
 * firebaseAnalytics.
 */
fun StickerlyIntro.logSkipEvent() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_INTRO_SKIP, emptyBundle)
}

fun StickerlyIntro.logDoneEvent() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_INTRO_DONE, emptyBundle)
}

fun MvRxFragment.logStickerlandClick() {
    firebaseAnalytics.logEvent(ANALYTICS_CLICK_STICKERLAND, emptyBundle)
}
