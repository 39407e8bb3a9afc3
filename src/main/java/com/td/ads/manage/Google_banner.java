/*
 * Keeps one banner view for the whole process in a static field. The first show attaches it to the
 * activity's content view at the bottom centre; after that it is only switched between visible and
 * gone. Both methods touch views, so they must run on the main thread, and only after
 * AppActivity.onCreate has set AppActivity.activity.
 */
package com.td.ads.manage;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.javascript.AppActivity;

public class Google_banner {
    /**
     * Stays null until the first show. Tests set it back to null so that the next show builds a
     * new banner.
     */
    public static AdView adView;

    /**
     * The first call builds the banner at the bottom centre and loads it; later calls show that
     * same banner again.
     */
    public static void Google_bannerLoadAndShow() {
        if (adView == null) {
            adView = new AdView(AppActivity.activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("<BANNER_AD_UNIT_ID>");
            AppActivity.activity.addContentView(adView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            adView.loadAd(new AdRequest.Builder().build());
        }
        adView.setVisibility(View.VISIBLE);
    }

    public static void Google_bannerClose() {
        // A close before any show does nothing, and a later show still builds and loads the
        // banner.
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }
}
