/*
 * Supplies a fresh, unconfigured AdMob request builder on each call.
 */
package com.welvenex.featurestickerlistimpl

import com.google.android.gms.ads.AdRequest

fun provideAdRequestBuilder(): AdRequest.Builder {
    return AdRequest.Builder()
}
