/*
 * Routes ad requests through a Handler that stores the requested type in the shared static TypeAD
 * and then dispatches to the banner, interstitial or rewarded helpers. init must run first: it
 * creates that handler, so calling sendAds before init throws a NullPointerException on the null
 * handler field. init also starts the Mobile Ads SDK, and once the SDK reports completion it sets
 * isGoogleAdSucess and preloads a rewarded ad. Every show path does nothing until that flag is
 * true. Banner state lives in bannerOpen, which a close request clears so that a pending delayed
 * open is dropped.
 */
package com.td.ads.manage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.ref.WeakReference;

import org.cocos2dx.javascript.AppActivity;

public class AdsManager {
    public static Handler handler;
    public static final int JNI_SEND = 100;

    public static final int ADS_OPEN_BANNER = 0;
    public static final int ADS_CLOSE_BANNER = 1;
    public static final int ADS_PLAQUE = 2;
    public static final int ADS_VIDEO = 3;
    public static final int ADS_FULLVIDEO = 4;

    /**
     * Written by the handler just before playAD reads it, so it holds the type of the request now
     * being handled.
     */
    public static int TypeAD = 0;

    public static boolean isGoogleAdSucess = false;

    /**
     * Counts interstitial requests made after the SDK is ready and never resets; oppenADS_PLAQUE
     * reads it modulo 3.
     */
    public static int showChap=0;
    public static boolean bannerOpen = false;
    public static void init() {
        handler = new JniAdsHandler(AppActivity.activity);
        // The completion callback raises the ready flag and then starts the first rewarded load,
        // so the rewarded field is set before any show can pass the flag check.
        MobileAds.initialize(AppActivity.activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                isGoogleAdSucess = true;
                Google_RewardedAd.Google_RewardedAdLoad();
            }
        });
    }

    /**
     * The message carries the type; the handler sets TypeAD from it before playAD. Always returns 1.
     */
    public static int sendAds(int type) {
        Message msg = new Message();
        msg.what = JNI_SEND;
        msg.arg1 = type;
        handler.sendMessage(msg);
        return 1;
    }

    public static void playAD() {
        switch (TypeAD) {
            case ADS_OPEN_BANNER:
                oppenBanner();
                break;
            case ADS_CLOSE_BANNER:
                // Clearing the flag also stops a banner still waiting in oppenBanner's delayed
                // runnable.
                bannerOpen = false;
                Google_banner.Google_bannerClose();
                break;
            case ADS_PLAQUE:
                oppenADS_PLAQUE();
                break;
            case ADS_VIDEO:
                oppenADS_VIDEO();
                break;
            case ADS_FULLVIDEO:
                oppenADS_Full_VIDEO();
                break;
            // A type equal to JNI_SEND, which is 100, calls AppActivity.exits instead of showing
            // an ad.
            case JNI_SEND:
                AppActivity.exits();
                break;
        }
    }

    public static void oppenBanner() {
        if (isGoogleAdSucess) {
            bannerOpen = true;
            // Posted to the main looper with a 1000 ms delay, whatever thread calls this; a close
            // before then cancels it.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bannerOpen) {
                        Google_banner.Google_bannerLoadAndShow();
                    }
                }
            }, 1000);

        }
    }

    public static void oppenADS_PLAQUE() {
        if(isGoogleAdSucess){
            // Starting from 0, requests 3, 6, 9 and so on show an ad; requests made before the SDK
            // is ready are not counted.
            showChap++;
            // Only every third request actually shows an interstitial
            if(showChap%3==0){
                Google_InterstitialAd.Google_InterstitialAdLoadAndShow();
            }
        }
    }

    public static void oppenADS_VIDEO() {
        if(isGoogleAdSucess){
            // If no rewarded ad is loaded yet, this call starts a load and shows nothing.
            Google_RewardedAd.Google_RewardedAdAdShow();
        }
    }

    public static void oppenADS_Full_VIDEO() {
        if(isGoogleAdSucess){
            // Unlike the plaque type, every full-video request loads and shows a fresh
            // interstitial.
            Google_InterstitialAd.Google_InterstitialAdLoadAndShow();
        }
    }

    /**
     * Built in init with the default Handler constructor, so handleMessage runs on the looper of
     * the thread that called init.
     */
    public static class JniAdsHandler extends Handler {
        WeakReference<AppActivity> mActivity;

        JniAdsHandler(AppActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case JNI_SEND:
                    TypeAD = msg.arg1;
                    playAD();
                    break;
            }
        }
    }

}
