package com.cydadex.library.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.cydadex.library.application.BaseApplication;

/**
 * Base view model of a screen. The plain class serves screens with no logic of their own;
 * subclasses load their data in init() and report through the callback.
 */
public class ViewModel<C extends OnViewModelCallback> {

    protected BaseApplication application = BaseApplication.getApp();

    /** Whether the content under the title bar is shown; the action bar layout binds it. */
    public final ObservableBoolean mBoolShowLayout = new ObservableBoolean(true);

    private C mOnViewModelCallback = null;

    public void init() {
    }

    public C getOnViewModelCallback() {
        // Null before setOnViewModelCallback and after onDestroy, so callers must check before
        // using it.
        return mOnViewModelCallback;
    }

    public void setOnViewModelCallback(C onViewModelCallback) {
        this.mOnViewModelCallback = onViewModelCallback;
    }

    /** Drops the callback so a late result cannot reach a destroyed screen. */
    public void onDestroy() {
        mOnViewModelCallback = null;
    }
}
