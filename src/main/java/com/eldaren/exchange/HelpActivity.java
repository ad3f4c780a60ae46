/*
 * Shows a static connection-help screen with a banner ad loaded in initData and no listeners
 * registered.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityHelpBinding;

public class HelpActivity extends MTitleBaseActivity<ViewModel, ActivityHelpBinding> {

    /**
     * Plain launch with no extras or flags, so each call stacks a new instance.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        showBanner(getBinding().linearAd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        setToolBarTitle("连接帮助");

    }

    @Override
    protected void setListener() {

    }
}
