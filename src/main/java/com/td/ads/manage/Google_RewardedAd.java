/*
 * Keeps one rewarded ad in a static field and reloads it to stay ready. Google_RewardedAdLoad
 * replaces the field with a fresh ad and starts its load; AdsManager calls it once the SDK has
 * finished initializing. Google_RewardedAdAdShow shows the ad only if it has loaded. It reloads
 * when the shown ad closes, or straight away if none was ready, and in that case the request shows
 * nothing.
 */
package com.td.ads.manage;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;

public class Google_RewardedAd {
    public static RewardedAd rewardedAd;
    public static void Google_RewardedAdInit() {

    }

    public static void Google_RewardedAdLoad() {
        // Each call discards the previous ad object, whether or not it had loaded.
        rewardedAd = new RewardedAd(AppActivity.activity, "<REWARDED_AD_UNIT_ID>");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
            }
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        // Load the rewarded ad.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    public static void Google_RewardedAdAdShow() {
        // The field is null until the first load call; AdsManager reaches this only after its
        // ready flag is set, and the same callback that sets the flag starts the load.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }
                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    Google_RewardedAdLoad();
                }
                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // User earned reward.
                }
                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display
                }
            };
            rewardedAd.show(AppActivity.activity, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            // The request that reached this branch shows nothing; a later request can show the ad
            // once this load completes.
            Google_RewardedAdLoad();
        }
    }
    public static void Google_RewardedAdAdLoadAndShow() {

    }
}
