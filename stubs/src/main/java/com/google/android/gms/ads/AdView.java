// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): the banner's place in a layout.
// No ad is ever served here, so it stays empty and loadAd only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("Ads", "AdView.loadAd: no ad is served");
    }
}
