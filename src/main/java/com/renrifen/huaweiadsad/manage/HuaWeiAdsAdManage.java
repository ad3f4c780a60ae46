package com.renrifen.huaweiadsad.manage;

import android.content.Context;

public class HuaWeiAdsAdManage {

    private static HuaWeiAdsAdManage huaWeiAdManage;

    private Context context = null;

    /**
     * Lazily created on the first call and then reused for the rest of the process.
     */
    public static HuaWeiAdsAdManage getInstance() {
        if (null == huaWeiAdManage) {
            huaWeiAdManage = new HuaWeiAdsAdManage();
        }
        return huaWeiAdManage;
    }

    /**
     * 把当前的context传递过来
     *
     * @param context context
     */
    public void init(Context context) {
        // The context is stored before initialisation runs synchronously, and init in turn calls
        // updateNonPersonalizedAd.
        this.context = context;
        // 同步初始化
        initAd();
    }

    /**
     * 执行广告初始化动作
     */
    private void initAd() {

        updateNonPersonalizedAd();
    }

    public void updateNonPersonalizedAd() {
    }
}
