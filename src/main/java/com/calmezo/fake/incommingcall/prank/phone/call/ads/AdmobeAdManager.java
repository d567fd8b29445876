/*
 * Wraps Google Mobile Ads for one banner and one interstitial, keeping the current AdView and
 * InterstitialAd in fields that later calls reuse. The constructor fixes the unit IDs once from
 * testMode, so that flag only matters before the singleton is first created. A failed banner load
 * is destroyed and passed on to the Unity manager, and a closed interstitial at once requests the
 * next one.
 */
package com.calmezo.fake.incommingcall.prank.phone.call.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.calmezo.fake.incommingcall.prank.phone.call.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdmobeAdManager {
    private static String TAG = "Admobe";
    private static AdmobeAdManager instance = null;

    /**
     * Built once per instance and reused for every banner load.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    private boolean testMode = false;
    String APP_ID;
    String BANNER_ID;
    String INTER_ID;

    private AdmobeAdManager(){
        if(testMode){
            APP_ID = "ca-app-pub-3940256099942544~3347511713";
            BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
            INTER_ID = "ca-app-pub-3940256099942544/1033173712";
        }else {
            APP_ID = "YOUR_ADMOB_APP_ID";
            BANNER_ID = "YOUR_ADMOB_BANNER_ID";
            INTER_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
        }
    }

    public static AdmobeAdManager Instance() {
        if (instance == null) {
            instance = new AdmobeAdManager();
        }
        return instance;
    }

    public void admobeAdInitialize(Activity context){
        MobileAds.initialize(context);
    }

    /**
     * Builds a new smart-size banner on each call and adds it to the activity's bannerAdContainer,
     * which must exist in the current content view.
     */
    public void showBannerAd(final Activity mContext){
        mAdView = new AdView(mContext);

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(BANNER_ID);
        RelativeLayout container = mContext.findViewById(R.id.bannerAdContainer);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                destroyBanner();
                UnityAdManager.Instance().showBannerAd(mContext);
            }
        });
        container.addView(mAdView);
        mAdView.loadAd(adRequest);
    }

    public void loadInterstitialAd(Activity context){
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(INTER_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad: "+errorCode);

            }

            @Override
            public void onAdClosed() {
                // Reloading on close keeps an interstitial ready for the next showInterstial call
                // without another loadInterstitialAd.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Requires loadInterstitialAd to have run first, since mInterstitialAd is only assigned there;
     * if the ad is not loaded yet, it only logs.
     */
    public void showInterstial(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }



    /**
     * Destroys the AdView but leaves it in its container and in mAdView.
     */
    public void destroyBanner(){
        if(mAdView!= null){
            mAdView.destroy();
        }
    }
}
