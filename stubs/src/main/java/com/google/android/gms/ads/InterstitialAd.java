// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads): no ad is ever served
// here, so it never reports loaded (isLoaded is false, the listener hears of no load) and show does
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("Ads", "InterstitialAd.loadAd(" + adUnitId + "): no ad is served");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.d("Ads", "InterstitialAd.show: no ad is loaded");
    }
}
