/*
 * Wraps Unity Ads for a banner placement and an interstitial placement, using the library's static
 * UnityAds and UnityBanners APIs and two listener objects held as fields. unityAdInitialize
 * registers the ads listener, which reloads the interstitial each time one finishes. showBannerAd
 * records the target container and registers the banner listener, which puts each loaded banner
 * view into that container. This is the last step of the banner chain, reached after an AdMob load
 * failure.
 */
package com.calmezo.fake.incommingcall.prank.phone.call.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmezo.fake.incommingcall.prank.phone.call.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

public class UnityAdManager {

    private static String TAG = "UnityTest";
    private static UnityAdManager instance = null;

    private String unityGameId = "YOUR_UNITY_GAME_ID";
    private boolean testMode = false;
    private String BannerId = "banner";
    private String InterstitialId = "video";
    /**
     * Starts true, is set false by a banner error and set true again on the next successful load;
     * isBannerLoad reports it.
     */
    public boolean bannerLoad = true;
    private View bannerView;

    private RelativeLayout bannerContainer;

    private Activity mContext;

    IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: ");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart: ");

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            Log.d(TAG, "onUnityAdsFinish: ");
            // Requesting the next load after any finish state keeps the video placement ready for
            // later showInterstial calls.
            loadInterstitialAd();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            Log.d(TAG, "onUnityAdsError: "+message+"   "+unityAdsError);

        }
    };

    IUnityBannerListener bannerListener = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            bannerLoad = true;
            Log.d(TAG, "onUnityBannerLoaded: upper "+bannerLoad);
            bannerView = view;
            // Clearing the container before adding leaves it holding only this banner view,
            // replacing any earlier banner from any provider.
            if(bannerContainer.getChildCount() <= 0){
                bannerContainer.addView(bannerView);
            }else{
                bannerContainer.removeAllViews();
                bannerContainer.addView(bannerView);
            }
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            bannerView = null;
            Log.d(TAG, "onUnityBannerUnloaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            Log.d(TAG, "onUnityBannerShow: ");

        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d(TAG, "onUnityBannerClick: ");
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d(TAG, "onUnityBannerHide: ");
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.d(TAG, "onUnityBannerError: "+message);
            bannerLoad = false;
        }
    };



    private UnityAdManager(){

    }

    public void unityAdInitialize(Activity context) {
        UnityAds.initialize(context, unityGameId, testMode);
        UnityAds.addListener(unityAdsListener);
    }

    public static UnityAdManager Instance() {
        if (instance == null) {
            instance = new UnityAdManager();
        }

        return instance;
    }

    public void showBannerAd(Activity context){
        Log.d(TAG, "showBannerAd: outside");
        // The container is stored because the banner view only arrives later, in
        // onUnityBannerLoaded, which adds it there.
        bannerContainer = context.findViewById(R.id.bannerAdContainer);
        // Both branches load the same placement; only a first load, with no view yet, also sets
        // the bottom-center position.
        if(bannerView == null){
            Log.d(TAG, "showBannerAd: banner is null");
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.loadBanner(context, BannerId);
        }else{
            Log.d(TAG, "showBannerAd: banner is not null");
            UnityBanners.loadBanner(context, BannerId);
        }

        UnityBanners.setBannerListener(bannerListener);
    }

    public void destroyBanner(){
        // Destroys the Unity banner through the static API; bannerView is cleared only when the
        // unload callback fires.
        UnityBanners.destroy();
    }

    public void loadInterstitialAd(){
        Log.d(TAG, "loadInterstitialAd: in unity");
        UnityAds.load(InterstitialId);
    }

    /**
     * Shows only when the video placement is ready; otherwise the call does nothing.
     */
    public void showInterstial(Activity context){
        if(UnityAds.isReady(InterstitialId)){
            UnityAds.show(context,InterstitialId);
            mContext = context;
        }
    }

    public boolean isInterstialLoad(){
        return UnityAds.isReady(InterstitialId);
    }

    public boolean isBannerLoad(){
        return bannerLoad;
    }
}
