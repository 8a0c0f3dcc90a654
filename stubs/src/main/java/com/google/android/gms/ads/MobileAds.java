// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): no ad is ever served here, so
// initializing only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        Log.d("Ads", "MobileAds initialized for " + applicationCode + "; no ad is served");
    }
}
