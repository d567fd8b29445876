// Stand-in for the Google Mobile Ads SDK: no ad server is reachable here.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            loaded = MobileAds.fill;
            if (!loaded && listener != null) listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK waits until the user dismisses the ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        MobileAds.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
