// Stand-in for the ad SDK: no ad network is built into this app, so a banner shows nothing.
package com.cydadex.ad;

import android.view.ViewGroup;

/**
 * Banner with no SDK behind it: it leaves its container empty and never reports "no ad" (that
 * would make BannerManage switch to another stand-in without end).
 */
public class StandInBanner implements HdBanner {
    protected final ViewGroup container;

    /**
     * The container is the only state kept; nothing is ever added to it.
     */
    public StandInBanner(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void setAdCount(int count) {
    }

    @Override
    public void load() {
    }

    @Override
    public void stopBannerAd() {
    }

    @Override
    public void destroy() {
        // Clears everything the container holds, not only views of this banner.
        container.removeAllViews();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    /**
     * The listener is dropped, so "no ad" is never reported.
     */
    @Override
    public void setOnNoAdListener(OnNoAdListener onNoAdListener) {
    }
}
