// Stand-in for the ad SDK: no ad network is built into this app, so a splash shows no ad and
// hands on to the next screen.
package com.cydadex.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class StandInSplash implements HdSplash {
    /**
     * Uses the main looper, so toNextActivity runs on the UI thread whichever thread calls showAd.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSplashListener onSplashListener = null;

    @Override
    public void initAd(ViewGroup adContainer, Activity activity) {
    }

    /**
     * Posts toNextActivity, so it runs after the caller has set its listener and returned.
     */
    @Override
    public void showAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSplashListener != null) {
                    onSplashListener.toNextActivity();
                }
            }
        });
    }

    @Override
    public void setOnSplashListener(OnSplashListener onSplashListener) {
        this.onSplashListener = onSplashListener;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Dropping the listener and any pending post keeps toNextActivity from reaching a
        // destroyed screen.
        onSplashListener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
