/*
 * Static ad identifiers read elsewhere; for example, the reward video screen loads AD_VIDEO.
 */
package com.renrifen.huaweiadsad.configs;

public class HuaweiAdConfigs {

    // 广告应用ID
    public static final String AD_APPID = "YOUR_HUAWEI_AD_APP_ID";
    /**
     * 开屏界面广告id
     */
    public static final String AD_OPEN_SCREEN_ID = "YOUR_SPLASH_AD_ID";
    //信息流
    public static final String AD_BANNERID = "YOUR_BANNER_AD_ID";

    /**
     * 激励视频广告
     */
    public static final String AD_VIDEO = "YOUR_REWARD_VIDEO_AD_ID";


}
