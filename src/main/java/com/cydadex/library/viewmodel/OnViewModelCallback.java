package com.cydadex.library.viewmodel;

import com.cydadex.library.configs.EmptyConfig;

/**
 * What a view model reports back to its screen. Every method does nothing here, so a screen
 * overrides only the ones it needs.
 */
public class OnViewModelCallback {

    /** The data loaded and is not empty. */
    public void onSuccess() {
    }

    /** There is nothing to show: the screen shows the hint and image of the config. */
    public void onReminder(EmptyConfig config) {
    }

    /** A pull-to-refresh load has finished. */
    public void onRefreshComplete() {
    }
}
