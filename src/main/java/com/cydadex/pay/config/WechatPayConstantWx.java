package com.cydadex.pay.config;

/**
 * WeChat Pay merchant settings. The merchant id is the operator's; like the app id in PayViewModel
 * it is a placeholder here, and the API key comes from the ad config (ConfigAd.getWeiXinPayApiKey).
 */
public class WechatPayConstantWx {
    /**
     * Set this to the merchant's own id before any payment is tried.
     */
    public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
}
