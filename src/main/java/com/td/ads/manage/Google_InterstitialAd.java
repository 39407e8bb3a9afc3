/*
 * Loads a new interstitial ad on each call to Google_InterstitialAdLoadAndShow and shows it as
 * soon as loading finishes. The newest ad is kept in the static interstitialAd field, but the
 * listener shows the ad through its own captured reference, so a later call that replaces the
 * field does not redirect an earlier callback.
 */
package com.td.ads.manage;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.javascript.AppActivity;

public class Google_InterstitialAd {
    public static InterstitialAd interstitialAd;
    public static void Google_InterstitialAdInit() {

    }

    public static void Google_InterstitialAdLoad() {

    }

    public static void Google_InterstitialAdShow() {

    }

    public static void Google_InterstitialAdLoadAndShow() {
        final InterstitialAd ad = interstitialAd = new InterstitialAd(AppActivity.activity);
        interstitialAd.setAdUnitId("<INTERSTITIAL_AD_UNIT_ID>");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
