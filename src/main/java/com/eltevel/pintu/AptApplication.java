/*
 * Keeps a static reference to the running Application, set in onCreate, so getInstance returns
 * null before then.
 */
package com.eltevel.pintu;

import android.app.Application;

// APP初始化类
public class AptApplication extends Application {
    private static AptApplication mApp;
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    public static AptApplication getInstance(){
        return mApp;
    }
}
