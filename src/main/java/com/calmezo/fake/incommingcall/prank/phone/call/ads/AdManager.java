/*
 * Routes activity ad calls to three singleton provider managers: Facebook Audience Network, Unity
 * Ads and Google Mobile Ads. Setup, interstitial loading and banner teardown go to all three.
 * Banners start with Facebook and fall back through the providers' own error listeners.
 */
package com.calmezo.fake.incommingcall.prank.phone.call.ads;

import android.app.Activity;

public class AdManager {
    private static String TAG = "AdManager";

    private static AdManager instance = null;

    private AdManager() {

    }

    /**
     * Lazily creates the one shared instance on first call and returns it afterwards.
     */
    public static AdManager Instance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void AdInitialize(Activity context) {
        FacebookAdManager.Instance().FBAdInitialize(context);
        UnityAdManager.Instance().unityAdInitialize(context);
        AdmobeAdManager.Instance().admobeAdInitialize(context);
    }

    /**
     * Only Facebook is asked directly; its load error hands off to AdMob, and an AdMob failure
     * hands off to Unity.
     */
    public void showBannerAd(Activity context) {
        FacebookAdManager.Instance().showBannerAd(context);
    }

    public  void loadInterstitialAd(Activity context){
        FacebookAdManager.Instance().loadInterstitialAd(context);
        UnityAdManager.Instance().loadInterstitialAd();
        AdmobeAdManager.Instance().loadInterstitialAd(context);
    }

    /**
     * Checks Facebook, then Unity, for a ready ad; AdMob is called unchecked because it tests its
     * own loaded state and only logs otherwise.
     */
    public void showInterstial(Activity context){
        if(FacebookAdManager.Instance().isInterLoaded()){
            FacebookAdManager.Instance().showInterstial();
        }else if(UnityAdManager.Instance().isInterstialLoad()){
            UnityAdManager.Instance().showInterstial(context);
        }else{
            AdmobeAdManager.Instance().showInterstial();
        }
    }

    public void destroyBanner(){
        UnityAdManager.Instance().destroyBanner();
        FacebookAdManager.Instance().destroyBanner();
        AdmobeAdManager.Instance().destroyBanner();

    }
}
