// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Answers half a second later, as the SDK does once it has started.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onInitializationComplete(new InitializationStatus()), 500);
    }
}
