/*
 * Shows a help screen for downloading the app, with a banner ad placed in its linearAd container;
 * it needs no intent extras and holds no state of its own, and start opens it on top of the
 * calling activity.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityAppDownloadBinding;

public class AppDownloadActivity extends MTitleBaseActivity<ViewModel, ActivityAppDownloadBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AppDownloadActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        showBanner(getBinding().linearAd);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_download;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("APP下载帮助");
        // A plain ViewModel is set because the base class takes one, though this screen binds no
        // data.
        setViewModel(new ViewModel<>());
    }

    @Override
    protected void setListener() {

    }
}
