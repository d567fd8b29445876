// Stand-in for the Google Mobile Ads SDK: no ad server is reachable here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Whether loads fill; only tests and runs change it. */
    public static boolean fill = true;
    static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Empty here; the SDK's initialize starts Mobile Ads.
     */
    public static void initialize(Context context) {
    }

    /** Results reach listeners later, on the main looper. */
    static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
