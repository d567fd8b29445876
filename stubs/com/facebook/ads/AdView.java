// Stand-in for the Facebook Audience Network SDK: no ad server is reachable here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;
    private boolean destroyed;

    /**
     * Placement id and size go unused here, unlike in the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.post(() -> {
            if (!destroyed) AudienceNetworkAds.reportLoad(this, listener);
        });
    }

    public void destroy() {
        destroyed = true;
        setVisibility(GONE);
    }
}
