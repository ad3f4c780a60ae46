/*
 * Picks a splash implementation for the configured platform in initAd and forwards show, listener
 * and lifecycle calls to it. initAd must run first, because until then every forwarding method
 * finds a null field and does nothing.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.csj.CsjSplash;
import com.cydadex.ad.gdt.GdtSplash;
import com.cydadex.ad.taku.TakuSplash;

public class SplashManage {

    private HdSplash mHdSplash = null;

    public void onDestroy() {
        if (null != mHdSplash) {
            mHdSplash.onDestroy();
        }
    }

    public void onResume() {
        if (null != mHdSplash) {
            mHdSplash.onResume();
        }

        AdManage.getAdManage().getConfigAd().isOpenBindding();
    }


    public void initAd(ViewGroup adContainer, Activity activity) {

        // Platform 0 gives CsjSplash, 2 gives GdtSplash and 4 gives TakuSplash, while 1, 3 or
        // other values fall back to GdtSplash. The chosen object is initialised with the container
        // and activity right away.
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            mHdSplash = new CsjSplash();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            mHdSplash = new GdtSplash();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 3) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 4) {
            mHdSplash = new TakuSplash();
        }
        if (null == mHdSplash) {
            mHdSplash = new GdtSplash();
        }
        mHdSplash.initAd(adContainer, activity);
    }


    public void showAd() {
        AdManage.getAdManage().getConfigAd().isOpenBindding();
        if (null != mHdSplash) {
            mHdSplash.showAd();
        }
    }


    public void setOnSplashListener(OnSplashListener onSplashListener) {
        AdManage.getAdManage().getConfigAd().isOpenBindding();

        if (null != mHdSplash) {
            mHdSplash.setOnSplashListener(onSplashListener);
        }
    }


}
