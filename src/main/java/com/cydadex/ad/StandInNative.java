// Stand-in for the ad SDK: no ad network is built into this app, so a native ad shows nothing.
package com.cydadex.ad;

import android.view.ViewGroup;

public class StandInNative implements HdNative {
    protected final ViewGroup container;

    public StandInNative(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void load() {
    }

    @Override
    public void destroy() {
        // Clears everything the container holds, not only this ad's views.
        container.removeAllViews();
    }

    /**
     * The listener is dropped and never called.
     */
    @Override
    public void setOnNoAdListener(OnNoAdListener onNoAdListener) {
    }
}
