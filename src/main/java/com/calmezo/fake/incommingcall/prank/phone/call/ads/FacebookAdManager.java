/*
 * Wraps Facebook Audience Network for a banner and an interstitial, holding the current AdView,
 * its container and the InterstitialAd in fields. It is the first stop of the banner chain: on a
 * banner error it destroys its view and asks the AdMob manager for a banner in the same activity.
 * Interstitial readiness is exposed through isInterLoaded so the facade can choose a provider. A
 * dismissed interstitial loads the next one.
 */
package com.calmezo.fake.incommingcall.prank.phone.call.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calmezo.fake.incommingcall.prank.phone.call.R;

public class FacebookAdManager {


    private static String TAG = "FBTest";
    private static FacebookAdManager instance = null;
    private InterstitialAd mInterstitialAd;
    private AdView mBannerAd;
    private RelativeLayout bannerContainer;
    private String BANNER_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    private String INTER_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    private FacebookAdManager(){

    }

    public void FBAdInitialize(Activity context){
        AudienceNetworkAds.initialize(context);
    }

    public static FacebookAdManager Instance(){
        if(instance == null){
            instance = new FacebookAdManager();
        }

        return instance;
    }

    /**
     * Each call creates a new 50-high banner and appends it to bannerAdContainer; no earlier view
     * is removed here.
     */
    public void showBannerAd(final Activity context){
        mBannerAd = new AdView(context, BANNER_ID, AdSize.BANNER_HEIGHT_50);
        bannerContainer = context.findViewById(R.id.bannerAdContainer);
        bannerContainer.addView(mBannerAd);
        mBannerAd.loadAd();
        mBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                destroyBanner();
                // Hands the same activity on to AdMob, which adds its own banner view to that
                // container.
                AdmobeAdManager.Instance().showBannerAd(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Replaces any earlier interstitial object; readiness is then read through isInterLoaded.
     */
    public void loadInterstitialAd(final Activity context){
        mInterstitialAd = new InterstitialAd(context, INTER_ID);
        mInterstitialAd.loadAd();
    }

    public void showInterstial(){
        if(isInterLoaded()){
            Log.d(TAG, "showInterstial: ");
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(TAG, "onError: "+adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "onAdLoaded: ");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "onAdClicked: ");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "onLoggingImpression: ");

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.d(TAG, "onInterstitialDisplayed: ");

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.d(TAG, "onInterstitialDismissed: ");
                    // Loading again on dismissal lets the next showInterstial succeed without
                    // another explicit load.
                    mInterstitialAd.loadAd();
                }
            });
        }else {
            Log.d(TAG, "showInterstial: failed to load");
        }
    }

    public void destroyBanner(){
        if(mBannerAd != null){
            mBannerAd.destroy();
        }
    }

    /**
     * True only when an interstitial exists, has loaded and has not been invalidated. A null
     * object, an unfinished load or an invalidated ad all give false, which lets AdManager move on
     * to Unity.
     */
    public boolean isInterLoaded(){
        if(mInterstitialAd != null){
            if(mInterstitialAd.isAdLoaded() && !mInterstitialAd.isAdInvalidated())return true;
            else return false;
        }else{
            return false;
        }
    }

}
