// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads): a loaded native
// ad. No ad is ever served here, so there is never one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
