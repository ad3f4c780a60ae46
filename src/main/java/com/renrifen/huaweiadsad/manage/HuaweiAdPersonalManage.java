/*
 * Stores whether personalised ad recommendation is on, as one boolean in its own preference file,
 * and tells the ad manager singleton when the value is set.
 */
package com.renrifen.huaweiadsad.manage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于控制是否开启个性化推荐
 */
public class HuaweiAdPersonalManage {

    public static final String AD_RECOMMEND = "huawei_ad_recommend";
    private static final String AD_PERSONAL_RECOMMEND = "huawei_ad_personal_recommend";

    private static HuaweiAdPersonalManage mHuaweiAdPersonalManage;

    public static HuaweiAdPersonalManage getInstance() {
        if (null == mHuaweiAdPersonalManage) {
            mHuaweiAdPersonalManage = new HuaweiAdPersonalManage();
        }
        return mHuaweiAdPersonalManage;
    }

    public void updateAdPersonalRecommend(boolean isRecommend) {
        HuaWeiAdsAdManage.getInstance().updateNonPersonalizedAd();
    }

    public boolean isAdPersonalRecommend(Context context) {
        SharedPreferences sp = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // If nothing has been saved yet, personalised recommendation counts as on.
        return sp.getBoolean(AD_RECOMMEND, true);
    }

    public void setAdPersonalRecommend(Context context, boolean isRecommend) {
        SharedPreferences sp = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // commit writes synchronously, so the new value is stored before the ad manager is asked
        // to update.
        sp.edit().putBoolean(AD_RECOMMEND, isRecommend).commit();
        // The flag is not passed on: updateAdPersonalRecommend only calls updateNonPersonalizedAd
        // on the ad manager singleton.
        updateAdPersonalRecommend(isRecommend);
    }
}
