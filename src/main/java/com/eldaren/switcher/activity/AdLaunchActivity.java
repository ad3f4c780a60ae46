/*
 * Shows a full-screen splash ad on top of the current screen and closes itself when the ad is
 * done, so the user lands back on the activity that started it. initViews builds a SplashManage on
 * the linearAd container and registers a listener whose toNextActivity callback finishes this
 * activity. onResume and onDestroy pass lifecycle events to that manager while it exists. Back
 * presses are ignored, so the listener is the only way out.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydadex.ad.OnSplashListener;
import com.cydadex.ad.SplashManage;
import com.cydadex.library.base.BaseActivity;
import com.cydadex.library.utils.ViewCompatSystemBarUtils;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityLaunchBinding;

public class AdLaunchActivity extends BaseActivity<ActivityLaunchBinding> {
    /**
     * Set only in showSplashAd; the null checks in onResume and onDestroy cover the time before
     * that and after destroy.
     */
    private SplashManage mSplashManage = null;


    public static void start(Activity activity) {
        Intent intent = new Intent();
        // If an AdLaunchActivity is already in the task, the activities above it are cleared and
        // that one is brought forward, so repeated calls do not stack splash screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, AdLaunchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        hideSystemUiVisibility();
    }

    private void hideSystemUiVisibility() {
        //布局延伸到状态栏下方，全屏显示
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initViews() {
        startSplash();

        ViewCompatSystemBarUtils.setViewCompatSystemBar(getBinding().linearBody);
    }


    @Override
    protected void setListener() {

    }


    private void startSplash() {
        showSplashAd();
    }

    private void showSplashAd() {
        mSplashManage = new SplashManage();
        // The ad is drawn into the linearAd container of the launch layout, with this activity as
        // its host.
        mSplashManage.initAd(getBinding().linearAd, getActivity());
        mSplashManage.setOnSplashListener(mOnSplashListener);
        mSplashManage.showAd();
    }

    OnSplashListener mOnSplashListener = new OnSplashListener() {
        @Override
        public void toNextActivity() {
            // Finishing returns to whichever activity called start, because this screen opens
            // nothing itself.
            closeSplash();
        }

        @Override
        public void toNextAdActivity() {

        }
    };

    private void closeSplash() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mSplashManage != null) {
            mSplashManage.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // onDestroy is called here, while LaunchActivity only drops its SplashManage reference.
        if (mSplashManage != null) {
            mSplashManage.onDestroy();
        }
        mSplashManage = null;
    }

    /**
     * Left empty so the user cannot leave before the ad listener calls toNextActivity.
     */
    @Override
    public void onBackPressed() {

    }

}
