/*
 * Wraps one HdBanner chosen from the configured ad platform and forwards load, count and lifecycle
 * calls to it. When the current banner reports no ad, it is destroyed and replaced by a GdtBanner
 * that is loaded at once.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.cydadex.ad.csj.CsjBanner;
import com.cydadex.ad.gdt.GdtBanner;
import com.cydadex.ad.taku.TakuBanner;

public class BannerManage {

    private HdBanner mHdBanner = null;

    /**
     * Platform 0 gives CsjBanner, 2 gives GdtBanner and 4 gives TakuBanner. 1, 3 or any other
     * value leaves the field null, so GdtBanner is used. The container is painted white first, and
     * loading waits for an explicit load() call.
     */
    public BannerManage(Activity activity, ViewGroup viewGroup) {
        viewGroup.setBackgroundColor(Color.WHITE);
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            mHdBanner = new CsjBanner(activity, viewGroup);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            mHdBanner = new GdtBanner(activity, viewGroup);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 3) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 4) {
            mHdBanner = new TakuBanner(viewGroup, activity);
        }
        if (null == mHdBanner) {
            mHdBanner = new GdtBanner(activity, viewGroup);
        }
        mHdBanner.setOnNoAdListener(new OnNoAdListener() {
            @Override
            public void noAd() {
                switchAd(activity, viewGroup);
            }

        });
    }

    private void switchAd(Activity activity, ViewGroup viewGroup) {


        if (null != mHdBanner) {
            mHdBanner.destroy();
        }
        mHdBanner = null;

        // The replacement gets no OnNoAdListener, so a second no-ad event does not switch again,
        // and an earlier setAdCount value is not reapplied to it.
        mHdBanner = new GdtBanner(activity, viewGroup);

        load();
    }


    public void load() {
        if (null != mHdBanner) {
            mHdBanner.load();
        }
    }

    public void setAdCount(int count) {
        if (null != mHdBanner) {
            mHdBanner.setAdCount(count);
        }
    }


    public void onResume() {
        if (null != mHdBanner) {
            mHdBanner.onResume();
        }
    }

    public void onStop() {
        if (null != mHdBanner) {
            mHdBanner.onStop();
        }
    }

    private void stopBannerAd() {
        if (null != mHdBanner) {
            mHdBanner.stopBannerAd();
        }
    }

    public void destroy() {
        if (null != mHdBanner) {
            mHdBanner.destroy();
        }
    }

}
