/*
 * Plain holder of the app switches, read through getters. Only some fields have setters;
 * adPlatform, openBindding, openBanner, openReward, examineAppComplete, realUserAddressbookAd,
 * showDownloadQRcode, useTimesAutomaticAd and automaticOpenAdTime are never written by this class,
 * so their getters return the defaults below. The class does no checks or locking, so values go
 * out exactly as the last setter call left them.
 */
package com.cydadex.ad.model;

/**
 * Switches read by the app. VIP is on and every ad switch is off (false / 0 / empty) until
 * AdManage sets them from the config server.
 */
public class ConfigAd {
    private int adPlatform = 0;
    /**
     * Stays false until setShowSplashAd(true) is called.
     */
    private boolean showSplashAd = false;
    private boolean verifyDialog = false;
    private boolean openVip = true;
    /**
     * The default is empty rather than null, so getWeiXinPayApiKey returns null only if a caller
     * passes null to the setter.
     */
    private String weiXinPayApiKey = "";
    private int vipPrice = 0;
    /**
     * Same empty, non-null default as the pay key; both show-time strings change only through
     * their setters.
     */
    private String wanJuanShowTime = "";
    private String zhaoJianShowTime = "";
    private boolean openBindding = false;
    private boolean openBanner = false;
    private boolean openReward = false;
    private boolean examineAppComplete = false;
    private boolean realUserAddressbookAd = false;
    private boolean showDownloadQRcode = false;
    private boolean useTimesAutomaticAd = false;
    private int automaticOpenAdTime = 0;

    public int getAdPlatform() { return adPlatform; }
    public boolean isShowSplashAd() { return showSplashAd; }
    public void setShowSplashAd(boolean showSplashAd) { this.showSplashAd = showSplashAd; }
    public boolean isVerifyDialog() { return verifyDialog; }
    public void setVerifyDialog(boolean verifyDialog) { this.verifyDialog = verifyDialog; }
    public boolean isOpenVip() { return openVip; }
    public void setOpenVip(boolean openVip) { this.openVip = openVip; }
    public String getWeiXinPayApiKey() { return weiXinPayApiKey; }
    public void setWeiXinPayApiKey(String weiXinPayApiKey) { this.weiXinPayApiKey = weiXinPayApiKey; }
    public int getVipPrice() { return vipPrice; }
    public void setVipPrice(int vipPrice) { this.vipPrice = vipPrice; }
    public void setWanJuanShowTime(String wanJuanShowTime) { this.wanJuanShowTime = wanJuanShowTime; }
    public void setZhaoJianShowTime(String zhaoJianShowTime) { this.zhaoJianShowTime = zhaoJianShowTime; }
    public boolean isOpenBindding() { return openBindding; }
    public boolean isOpenBanner() { return openBanner; }
    public boolean isOpenReward() { return openReward; }
    public boolean isExamineAppComplete() { return examineAppComplete; }
    public boolean isRealUserAddressbookAd() { return realUserAddressbookAd; }
    public boolean isShowDownloadQRcode() { return showDownloadQRcode; }
    public boolean isUseTimesAutomaticAd() { return useTimesAutomaticAd; }
    public int getAutomaticOpenAdTime() { return automaticOpenAdTime; }
}
