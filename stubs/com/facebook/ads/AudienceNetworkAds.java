// Stand-in for the Facebook Audience Network SDK: no ad server is reachable here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Whether loads fill; only tests and runs change it. */
    public static boolean fill = true;

    /**
     * Empty here, while the SDK's initialize starts Audience Network.
     */
    public static void initialize(Context context) {
    }

    /** Results reach listeners later, on the main looper. */
    static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }

    static void reportLoad(Ad ad, AdListener listener) {
        if (listener == null) return;
        if (fill) listener.onAdLoaded(ad);
        else listener.onError(ad, new AdError("No fill"));
    }
}
