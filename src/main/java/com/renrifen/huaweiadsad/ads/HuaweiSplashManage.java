/*
 * Splash ad holder that implements the Ads lifecycle and holds a listener for moving on to the
 * next screen. It keeps a main-looper Handler and a flag that records an ad click.
 */
package com.renrifen.huaweiadsad.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;

/**
 * 开屏广告管理类
 */
public class HuaweiSplashManage implements Ads {

    private OnSplashListener onSplashListener = null;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 是否点击广告(如果进入第三方界面，从第三方返回的时候，通过这个查看是否点击过广告)
     */
    private boolean isClickAd = false;

    public void setOnSplashListener(OnSplashListener onSplashListener) {
        this.onSplashListener = onSplashListener;
    }

    @Override
    public void initAd(ComponentActivity activity, ViewGroup view) {
    }

    @Override
    public void show() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
        // Clearing the flag on resume means a recorded click is consumed by the first resume after
        // it.
        if (this.isClickAd) {
            this.isClickAd = false;
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * 用于Activity监听Ads中的回调事件
     */
    public interface OnSplashListener {
        void toNextAdActivity();

        void toNextActivity();
    }
}
