// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): the request handed to
// AdView.loadAd and InterstitialAd.loadAd; it carries nothing, as no ad is ever served here.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
