/*
 * Robolectric tests drive AdsManager.sendAds through AppActivity and the SDK stubs. They tell what
 * loaded or showed by counting the Ads-tagged log lines that the stubs write. Each test starts
 * with launch, which resets static state and creates the activity. The main looper only advances
 * when a test calls idleFor, so the stubs' 500 ms init delay and the one-second banner delay pass
 * only when a test idles through them. send idles for zero time, so only tasks that are already
 * due get handled.
 */
package com.td.ads.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.eltevel.pintu.AptApplication;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private static final String BANNER = "banner loaded <BANNER_AD_UNIT_ID>";
    private static final String INTERSTITIAL = "interstitial shown <INTERSTITIAL_AD_UNIT_ID>";
    private static final String REWARDED = "rewarded shown <REWARDED_AD_UNIT_ID>";

    /** Launches AppActivity; after 500 ms the ads SDK answers init. */
    private static AppActivity launch() {
        // Clears the static state that an earlier test in the same run may have left behind.
        AdsManager.isGoogleAdSucess = false;
        AdsManager.showChap = 0;
        Google_banner.adView = null;
        // setup runs onCreate, which calls AdsManager.init, so the init answer is posted 500 ms
        // ahead on the paused looper.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idleFor(long millis) {
        // With 0 ms, only tasks already due run. Delayed tasks wait for a later call that covers
        // their time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void send(int type) {
        AdsManager.sendAds(type);
        idleFor(0);
    }

    private static long ads(String message) {
        // Matches by prefix, so "rewarded loaded" counts a load of any unit id.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void startRunsAptApplicationAndInitializesAds() {
        AppActivity activity = launch();
        idleFor(500);
        assertSame(AptApplication.getInstance(), activity.getApplication());
        assertTrue(AdsManager.isGoogleAdSucess);
        assertEquals(1, ads("rewarded loaded <REWARDED_AD_UNIT_ID>"));
    }

    @Test
    public void openBannerShowsItAfterOneSecond() {
        AppActivity activity = launch();
        idleFor(500);
        send(AdsManager.ADS_OPEN_BANNER);
        // The open is handled, but the banner is expected to appear only after another second has
        // passed.
        assertNull(Google_banner.adView);
        idleFor(1000);
        assertSame(activity.findViewById(android.R.id.content), Google_banner.adView.getParent());
        assertEquals(1, ads(BANNER));
    }

    @Test
    public void closeBannerHidesItUntilOpenedAgain() {
        launch();
        idleFor(500);
        send(AdsManager.ADS_OPEN_BANNER);
        idleFor(1000);
        send(AdsManager.ADS_CLOSE_BANNER);
        assertEquals(View.GONE, Google_banner.adView.getVisibility());
        send(AdsManager.ADS_OPEN_BANNER);
        idleFor(1000);
        assertEquals(View.VISIBLE, Google_banner.adView.getVisibility());
        assertEquals(1, ads(BANNER));
        // The open is delayed, so the close below is handled first. The banner is still expected
        // to end hidden, meaning the delayed open must not undo a later close.
        send(AdsManager.ADS_OPEN_BANNER);
        send(AdsManager.ADS_CLOSE_BANNER); // within the open's second
        idleFor(1000);
        assertEquals(View.GONE, Google_banner.adView.getVisibility());
    }

    @Test
    public void plaqueShowsAnInterstitialOnEveryThirdRequest() {
        launch();
        idleFor(500);
        // launch reset showChap to 0, so the first two requests are expected to show nothing and
        // the third to show.
        send(AdsManager.ADS_PLAQUE);
        send(AdsManager.ADS_PLAQUE);
        assertEquals(0, ads(INTERSTITIAL));
        send(AdsManager.ADS_PLAQUE);
        assertEquals(1, ads(INTERSTITIAL));
    }

    @Test
    public void fullVideoShowsAnInterstitialOnEachRequest() {
        launch();
        idleFor(500);
        send(AdsManager.ADS_FULLVIDEO);
        send(AdsManager.ADS_FULLVIDEO);
        assertEquals(2, ads(INTERSTITIAL));
        AdsManager.sendAds(AdsManager.ADS_FULLVIDEO); // both queued before either is handled
        send(AdsManager.ADS_CLOSE_BANNER);
        // The third show comes from the queued request, which runs while send idles for the close.
        assertEquals(3, ads(INTERSTITIAL));
    }

    @Test
    public void videoShowsTheRewardedAdAndReloadsItOnceClosed() {
        launch();
        idleFor(500);
        AdsManager.sendAds(AdsManager.ADS_VIDEO);
        send(AdsManager.ADS_VIDEO); // handled before the reload has finished: only loads again
        assertEquals(1, ads(REWARDED));
        // Three loads: one after init, one after the first show closes, and one from the second
        // request, which finds the ad not yet loaded.
        assertEquals(3, ads("rewarded loaded"));
        send(AdsManager.ADS_VIDEO);
        assertEquals(2, ads(REWARDED));
    }

    @Test
    public void exitFinishesTheActivity() {
        AppActivity activity = launch();
        // There is no idle for init here, so the exit is expected to finish the activity even
        // before ads have started.
        send(AdsManager.JNI_SEND);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestsBeforeInitHasAnsweredShowNothing() {
        launch();
        send(AdsManager.ADS_PLAQUE);
        send(AdsManager.ADS_PLAQUE);
        send(AdsManager.ADS_VIDEO);
        send(AdsManager.ADS_FULLVIDEO);
        send(AdsManager.ADS_OPEN_BANNER);
        // Init answers during this idle, yet the earlier open is expected to have built no banner.
        idleFor(1000);
        // This is the first plaque after init, and it is still expected to show nothing.
        send(AdsManager.ADS_PLAQUE);
        assertNull(Google_banner.adView);
        assertEquals(0, ads(INTERSTITIAL) + ads(REWARDED));
    }
}
