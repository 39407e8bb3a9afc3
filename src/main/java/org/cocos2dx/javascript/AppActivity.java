/*
 * Stores the running activity in a static field that the ad code reads, then starts the ads.
 * exits() finishes whichever activity was created last.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.td.ads.manage.AdsManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AdsManager.init();
    }

    public static void exits() {
        activity.finish();
    }
}
