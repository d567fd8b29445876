// Stand-in for the Unity Ads SDK banners: no ad server is reachable here.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static View banner;
    private static String bannerPlacementId;

    /**
     * Position is ignored here; the SDK places the banner by it.
     */
    public static void setBannerPosition(BannerPosition position) {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        UnityAds.post(() -> {
            if (!UnityAds.fill) {
                listener.onUnityBannerError("No fill for " + placementId);
                return;
            }
            banner = new View(activity);
            bannerPlacementId = placementId;
            listener.onUnityBannerLoaded(placementId, banner);
        });
    }

    public static void destroy() {
        if (banner == null) return;
        banner.setVisibility(View.GONE);
        banner = null;
        listener.onUnityBannerUnloaded(bannerPlacementId);
    }
}
