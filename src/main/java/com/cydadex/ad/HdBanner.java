/*
 * Banner contract BannerManage uses to load, count, stop and destroy any platform's banner.
 */
package com.cydadex.ad;

public interface HdBanner {


    void setAdCount(int count);

    void load();

    void stopBannerAd();

    void destroy();

    void onResume();

    void onStop();

    void setOnNoAdListener(OnNoAdListener onNoAdListener);

}
