/*
 * Entry splash screen that asks for privacy consent and then may show a splash ad before opening
 * MainActivity. initViews calls serviceAgreement, which shows PrivacyDialog until the stored
 * privacy flag is true, or else goes on to toNextAfterDelay. After 1500 ms that method shows a
 * SplashManage ad if AdManage allows ads and splash ads, waiting on an SDK init callback if the ad
 * SDK is not ready yet; otherwise it waits another 2000 ms. The ad listener and the no-ad path
 * both end in toMainNextActivity. onDestroy clears the init callback and pending handler posts so
 * none of them fire after the activity is gone.
 */
package com.eldaren.switcher.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.renrifen.huaweiadsad.ads.HuaweiSplashManage;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.OnAdSdkInitCallback;
import com.cydadex.ad.OnSplashListener;
import com.cydadex.ad.SplashManage;
import com.cydadex.library.base.BaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.ViewCompatSystemBarUtils;
import com.eldaren.privacyagreement.PrivacyDialog;
import com.eldaren.switcher.R;
import com.eldaren.switcher.application.SwitcherApplication;
import com.eldaren.switcher.databinding.ActivityLaunchBinding;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {
    /**
     * Preference key for the stored consent; read with a default of false, so a fresh install
     * always shows the dialog.
     */
    private final String PRIVACY = "privacy";
    private PrivacyDialog mPrivacyDialog = null;
    private HuaweiSplashManage mHuaweiSplashManage = null;
    private SplashManage mSplashManage = null;

    /**
     * Created as the activity is built on the UI thread, so the delayed runnables posted here run
     * on the UI thread.
     */
    private Handler handler = new Handler();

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
        serviceAgreement();

        ViewCompatSystemBarUtils.setViewCompatSystemBar(getBinding().linearBody);
    }

    @Override
    protected void setListener() {

    }

    /**
     * 未同意隐私协议时展示隐私协议对话框
     */
    private void serviceAgreement() {
        if (!PreferenceUtils.getPrefBoolean(getApplication(), PRIVACY, false)) {
            mPrivacyDialog = new PrivacyDialog(this);
            mPrivacyDialog.setOnPrivacyBtnClickListener(onPrivacyBtnClickListener);
            mPrivacyDialog.show();
        } else {
            toNextAfterDelay();
        }
    }

    PrivacyDialog.OnPrivacyBtnClickListener onPrivacyBtnClickListener = new PrivacyDialog.OnPrivacyBtnClickListener() {
        @Override
        public void onNotAgree() {
            // Declining closes the app without opening MainActivity; the flag stays false, so the
            // dialog shows again on the next launch.
            finish();
        }

        @Override
        public void onAgree() {
            // The consent is saved before the application is told and before the delay starts, so
            // a later launch skips the dialog even if this one is cut short.
            PreferenceUtils.setPrefBoolean(getApplication(), PRIVACY, true);
            SwitcherApplication.getSwitcherApplication().agreePrivacyPolicy();
            toNextAfterDelay();
        }
    };

    private void toNextAfterDelay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash ad is tried only when ads in general and splash ads in particular are
                // both switched on; any other case takes the no-ad path.
                if (AdManage.getAdManage().isShowAd() && AdManage.getAdManage().isOpenSplashAd()) {
                    if (AdManage.getAdManage().isInitAdSuccess()) {
                        showSplashAd();
                    } else {
                        // The ad SDK is not ready yet, so showing the ad waits for initSuccess;
                        // onDestroy clears this callback so a late init does not show an ad on a
                        // finished activity.
                        AdManage.getAdManage().setmAdSdkInitCallback(new OnAdSdkInitCallback() {
                            @Override
                            public void initSuccess() {
                                showSplashAd();
                            }
                        });
                    }
                } else {
                    Log.d("admanage", "广告初始化4444");
                    noAdToNextActivity();
                }
            }
        }, 1500);
    }

    private void showSplashAd() {
        mSplashManage = new SplashManage();
        // The ad is drawn into linearAd, and mOnSplashListener moves on to MainActivity when it
        // reports toNextActivity.
        mSplashManage.initAd(getBinding().linearAd, getActivity());
        mSplashManage.setOnSplashListener(mOnSplashListener);
        Log.d("admanage", "广告初始化3333");
        mSplashManage.showAd();
    }

    OnSplashListener mOnSplashListener = new OnSplashListener() {
        @Override
        public void toNextActivity() {
            toMainNextActivity();
        }

        @Override
        public void toNextAdActivity() {

        }
    };

    HuaweiSplashManage.OnSplashListener mOnHuaweiSplashListener = new HuaweiSplashManage.OnSplashListener() {
        @Override
        public void toNextActivity() {
            toMainNextActivity();
        }

        @Override
        public void toNextAdActivity() {

        }
    };

    private void noAdToNextActivity() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toMainNextActivity();
            }
        }, 10 * 200);
    }

    private void toMainNextActivity() {
        MainActivity.start(getActivity());
        // Finishing keeps the splash screen off the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mSplashManage != null) {
            mSplashManage.onResume();
        }
        if (mHuaweiSplashManage != null) {
            mHuaweiSplashManage.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHuaweiSplashManage != null) {
            mHuaweiSplashManage.destroy();
        }
        // Cleared so an SDK init that completes after this point cannot call showSplashAd on this
        // activity.
        AdManage.getAdManage().setmAdSdkInitCallback(null);
        mSplashManage = null;
        mHuaweiSplashManage = null;
        // Pending runnables are removed before the handler is dropped; otherwise the delayed
        // toNextAfterDelay or noAdToNextActivity post could still open MainActivity after the
        // activity has been destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
