/*
 * Runs the real MainActivity and AdManager on Robolectric against the stub networks, steering each
 * network only through its static fill flag. Every stub posts its results to the main looper, so
 * nothing reaches a listener until idle() drains that queue. The managers are singletons and stay
 * alive across the launches of one test, while each launch builds a new activity with an empty
 * banner container. Outcomes are read from the container's children, from the managers' loaded
 * flags and from log lines.
 */
package com.calmezo.fake.incommingcall.prank.phone.call.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;

import com.calmezo.fake.incommingcall.prank.phone.call.MainActivity;
import com.calmezo.fake.incommingcall.prank.phone.call.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Each job of the ad layer, through MainActivity and AdManager as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * All three flags are set on every launch, so values left by an earlier launch never carry
     * over; setup() runs create, start and resume, and MainActivity starts its ad work in that
     * pass.
     */
    private static ActivityController<MainActivity> launch(boolean facebook, boolean admob, boolean unity) {
        AudienceNetworkAds.fill = facebook;
        MobileAds.fill = admob;
        UnityAds.fill = unity;
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return app;
    }

    private static void idle() {
        // The reload checks rely on idle() also running tasks posted while it runs: a dismiss
        // callback posts the reload, and one call carries both through.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RelativeLayout banners(ActivityController<MainActivity> app) {
        return app.get().findViewById(R.id.bannerAdContainer);
    }

    private static void clickShowAd(ActivityController<MainActivity> app) {
        app.get().findViewById(R.id.showInterstitial).performClick();
    }

    private static boolean logged(String tag, String message) {
        // Matches by prefix over all log lines of the current test, so a line from an earlier
        // launch still counts; the negative checks therefore come before any launch that would log
        // them.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void startInitializesNetworksAndShowsBanner() {
        RelativeLayout container = banners(launch(true, true, true));

        assertTrue(logged("UnityTest", "onUnityAdsReady"));
        // Only one child: while Facebook fills, no fallback banner is added.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void bannerFallsBackFromFacebookToAdmobToUnity() {
        RelativeLayout container = banners(launch(true, false, false));
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());

        // Facebook fails here, so its view is hidden but stays as child 0, and the AdMob view is
        // appended after it; the AdMob stub reports nothing on fill, so that view stays visible.
        container = banners(launch(false, true, false));
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertTrue(container.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, container.getChildAt(1).getVisibility());

        container = banners(launch(false, false, true));
        assertEquals(1, container.getChildCount());
        assertFalse(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertFalse(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(UnityAdManager.Instance().isBannerLoad());

        // The flag is false again even though the previous launch had loaded a Unity banner.
        launch(false, false, false);
        assertFalse(UnityAdManager.Instance().isBannerLoad());
    }

    @Test
    public void interstitialsLoadOnAllNetworks() {
        launch(true, true, true);

        assertTrue(FacebookAdManager.Instance().isInterLoaded());
        assertTrue(UnityAdManager.Instance().isInterstialLoad());
        assertTrue(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());
    }

    @Test
    public void showPrefersFacebookThenUnityThenAdmobAndReloadsAfterClose() {
        ActivityController<MainActivity> app = launch(true, true, true);
        clickShowAd(app);
        idle();
        assertTrue(logged("FBTest", "onInterstitialDismissed"));
        assertFalse(logged("UnityTest", "onUnityAdsStart"));
        assertTrue(FacebookAdManager.Instance().isInterLoaded());

        // Facebook's load now fails, so the show goes to Unity even though AdMob has filled too,
        // which fixes Unity ahead of AdMob.
        app = launch(false, true, true);
        clickShowAd(app);
        idle();
        assertTrue(logged("UnityTest", "onUnityAdsFinish"));
        assertTrue(UnityAdManager.Instance().isInterstialLoad());

        app = launch(false, true, false);
        clickShowAd(app);
        // Checked before idling, because the AdMob stub clears its loaded flag as soon as show is
        // called; only the posted onAdClosed leads to the reload that is seen after idle.
        assertFalse(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());
        idle();
        assertTrue(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());
        assertFalse(logged("TAG", "The interstitial wasn't loaded yet."));

        app = launch(false, false, false);
        clickShowAd(app);
        assertTrue(logged("TAG", "The interstitial wasn't loaded yet."));
    }

    @Test
    public void destroyingTheActivityDestroysTheBanners() throws Exception {
        ActivityController<MainActivity> app = launch(true, true, true);
        View facebookBanner = banners(app).getChildAt(0);
        // destroy() runs onDestroy, which reaches destroyBanner; the Facebook view was saved
        // beforehand so it can be checked after the activity is gone.
        app.destroy();
        assertEquals(View.GONE, facebookBanner.getVisibility());

        app = launch(false, false, true);
        View unityBanner = banners(app).getChildAt(0);
        app.destroy();
        assertEquals(View.GONE, unityBanner.getVisibility());
        assertTrue(logged("UnityTest", "onUnityBannerUnloaded"));

        // A fresh process where no Facebook banner was shown yet.
        Field facebook = FacebookAdManager.class.getDeclaredField("instance");
        // Nothing is asserted after this, so the test passes as long as destroyBanner returns
        // without throwing once the Facebook manager's instance field is null.
        facebook.setAccessible(true);
        facebook.set(null, null);
        AdManager.Instance().destroyBanner();
    }
}
