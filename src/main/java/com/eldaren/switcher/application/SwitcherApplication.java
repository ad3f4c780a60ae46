package com.eldaren.switcher.application;

import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.prefs.PreferenceUtils;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.wifi.AppWifiManager;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.eldaren.projection.ProjectionScreenManage;
import com.renrifen.huaweiadsad.manage.HuaWeiAdsAdManage;

/**
 * The manifest's application: sets up the shared managers at start. Ad set-up runs only once the
 * user has agreed to the privacy policy (LaunchActivity stores that under "privacy").
 */
public class SwitcherApplication extends BaseApplication {
    private static SwitcherApplication mSwitcherApplication;
    private boolean isAdInit = false;

    public static SwitcherApplication getSwitcherApplication() {
        return mSwitcherApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getSwitcherApplication is non-null from here on; before onCreate runs it
        // returns null.
        mSwitcherApplication = this;
        UserManage.getInstance().init();
        initHttp();
        AppWifiManager.init(this);
        ConnectionManage.getInstance().init(this);
        ResourseManage.getInstance().init(this);
        ProjectionScreenManage.get().init(this);
        // The default is false, so a fresh install starts no ad services until the user agrees.
        if (PreferenceUtils.getPrefBoolean(this, "privacy", false)) {
            initAd();
        }
    }

    /**
     * Called by LaunchActivity when the user agrees; starts the ad services.
     */
    public void agreePrivacyPolicy() {
        initAd();
    }

    private void initAd() {
        // Both onCreate and agreePrivacyPolicy can reach here; the flag keeps the ad SDKs from
        // being initialised twice.
        if (isAdInit) return;
        isAdInit = true;
        AdManage.getAdManage().init(this, false);
        HuaWeiAdsAdManage.getInstance().init(this);
    }
}
