/*
 * Hands every ad job to the AdManager singleton with this activity as argument: onCreate runs
 * initialization, then the banner, then interstitial loading, in that order, and onDestroy
 * releases the banner before the superclass tears the activity down.
 */
package com.calmezo.fake.incommingcall.prank.phone.call;

import android.app.Activity;
import android.os.Bundle;

import com.calmezo.fake.incommingcall.prank.phone.call.ads.AdManager;

/**
 * Launch activity: starts the three ad networks, shows a banner, loads the interstitials and
 * shows one when the button is clicked.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdManager.Instance().AdInitialize(this);
        AdManager.Instance().showBannerAd(this);
        AdManager.Instance().loadInterstitialAd(this);
        // A click can come before any interstitial has loaded; the tests show that the manager
        // then logs instead of showing anything.
        findViewById(R.id.showInterstitial).setOnClickListener(v -> AdManager.Instance().showInterstial(this));
    }

    @Override
    protected void onDestroy() {
        AdManager.Instance().destroyBanner();
        super.onDestroy();
    }
}
