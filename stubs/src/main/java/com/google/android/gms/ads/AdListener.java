// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): told of ad events. No ad is
// ever served here, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
