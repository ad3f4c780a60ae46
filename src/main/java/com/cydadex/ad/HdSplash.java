/*
 * Splash-ad contract: initAd prepares it, showAd runs it, and the listener hands control back.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface HdSplash {

    void initAd(ViewGroup adContainer, Activity activity);

    void showAd();

    void setOnSplashListener(OnSplashListener onSplashListener);

    void onResume();

    void onDestroy();
}
