// Stand-in for the Unity Ads SDK: no ad server is reachable here.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NO_FILL }

    /** Whether loads, banners too, fill; only tests and runs change it. */
    public static boolean fill = true;
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> ready = new HashSet<>();

    /**
     * Empty here; the SDK's initialize starts Unity Ads for this game id.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void load(String placementId) {
        post(() -> {
            if (fill) ready.add(placementId);
            else ready.remove(placementId);
            for (IUnityAdsListener listener : listeners) {
                if (fill) listener.onUnityAdsReady(placementId);
                else listener.onUnityAdsError(UnityAdsError.NO_FILL, "No fill for " + placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) return;
        // Start and finish arrive together here; the SDK reports finish only when the ad ends.
        post(() -> {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    /** Results reach listeners later, on the main looper. */
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
