/*
 * Follows the same pattern as BannerManage for native ads: platform 0 gives CsjNative, 2 gives
 * GdtNative, and every other value falls back to GdtNative. A no-ad report destroys the current ad
 * and loads a fresh GdtNative in its place.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.csj.CsjNative;
import com.cydadex.ad.gdt.GdtNative;

public class NativeManage {

    private HdNative mHdNative = null;

    public NativeManage(Activity activity, ViewGroup adContainer) {
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            mHdNative = new CsjNative(adContainer, activity);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            mHdNative = new GdtNative(adContainer, activity);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 3) {
        }
        if (null == mHdNative) {
            mHdNative = new GdtNative(adContainer, activity);
        }
        mHdNative.setOnNoAdListener(new OnNoAdListener() {
            @Override
            public void noAd() {
                switchAd(activity, adContainer);
            }
        });
    }

    private void switchAd(Activity activity, ViewGroup adContainer) {
        if (null != mHdNative) {
            mHdNative.destroy();
        }
        mHdNative = null;

        // This replacement has no OnNoAdListener, so it is the last switch.
        mHdNative = new GdtNative(adContainer, activity);

        load();
    }

    public void load() {
        if (null != mHdNative) {
            mHdNative.load();
        }
    }

    public void destroy() {
        if (null != mHdNative) {
            mHdNative.destroy();
        }
        // Clearing the field makes later load and destroy calls do nothing.
        mHdNative = null;
    }


}
