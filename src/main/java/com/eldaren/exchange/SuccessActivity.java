/*
 * Shows a result screen whose toolbar title is the "key1" string handed to start(), slides that
 * title in with an animation, and fills a large native ad area, with an extra ad hint made visible
 * only while AdManage reports ads are on. Each time initData runs it adds one to a count kept on
 * the shared application object, and the home button simply finishes the screen.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cydadex.ad.AdManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivitySuccessBinding;

public class SuccessActivity extends MTitleBaseActivity<ViewModel, ActivitySuccessBinding> {

    public static void start(Activity activity, String key1) {
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities
        // above it are closed and that instance is reused instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key1", key1);
        intent.setClass(activity, SuccessActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        // The title is read back from the "key1" extra that start() puts in the intent.
        setToolBarTitle(getIntent().getExtras().getString("key1"));
        Animation animation = AnimationUtils.loadAnimation(this, com.cydadex.library.R.anim.success_translate);
        mActionbarLayoutBinding.textTitle.startAnimation(animation);
        if (AdManage.getAdManage().isShowAd()) {
            getBinding().linearAdHint.setVisibility(View.VISIBLE);
        }
        showBigNative(getBinding().linearAd,2,0xffffffff);
    }

    @Override
    public void initData() {
        BaseApplication.getApp().addShareCount();
    }

    @Override
    protected void setListener() {
        getBinding().linearHome.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.linearHome) {
                finish();
            }
        }
    };

}
