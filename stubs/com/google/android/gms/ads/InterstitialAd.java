// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "interstitial loaded " + adUnitId);
            adListener.onAdLoaded();
        });
    }

    /**
     * Here the ad opens and closes synchronously. The real ad closes only when the user dismisses
     * it.
     */
    public void show() {
        Log.i("Ads", "interstitial shown " + adUnitId);
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
