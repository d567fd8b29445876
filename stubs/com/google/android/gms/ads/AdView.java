// Stand-in for the Google Mobile Ads SDK: no ad server is reachable here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * On fill nothing is reported here, whereas the SDK calls onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (!destroyed && !MobileAds.fill && listener != null) {
                listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        setVisibility(GONE);
    }
}
