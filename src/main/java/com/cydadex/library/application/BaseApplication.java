/*
 * Holds app-wide state: a static self-reference set in onCreate, so getApp returns null before
 * that, plus counters for shares and reward videos, an ad flag that starts false and a shared
 * Bitmap. HTTP setup runs only when initHttp is called.
 */
package com.cydadex.library.application;

import android.graphics.Bitmap;

import androidx.multidex.MultiDexApplication;

import com.cydadex.library.utils.FileUtils;
import com.cydadex.okhttp.http.HttpLib;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication mApp;

    private int mRewardVideoCount=0;
    private int mShareCount=0;
    private Bitmap pipImage = null;
    private boolean showAd = false;

    public int getShareCount() {
        return mShareCount;
    }

    public void addShareCount() {
        // Only a count at zero or below can change. 0 becomes 1, and later calls keep 1;
        // setShareCount uses the same guard.
        if (mShareCount<=0) {
            mShareCount += 1;
        }
    }

    public void setShareCount(int shareCount) {
        if (mShareCount<=0){
            mShareCount = shareCount;
        }
    }

    public int getRewardVideoCount() {
        return mRewardVideoCount;
    }

    public void addRewardVideoCount() {
            mRewardVideoCount+=1;

    }

    public boolean isShowAd() {
        return showAd;
    }

    public Bitmap getPipImage() {
        return pipImage;
    }

    public void setPipImage(Bitmap pipImage) {
        this.pipImage = pipImage;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
    }

    public void initHttp(){
        HttpLib.init(this, FileUtils.getCacheFilesDir(this, "httpcache"));
    }

    public static BaseApplication getApp() {
        return mApp;
    }
}
