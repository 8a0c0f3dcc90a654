// Stand-in for com.crashlytics.android.core.CrashlyticsCore (Crashlytics): non-fatal exceptions go to
// the log instead of a crash report.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    public void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
