/*
 * Holds process-wide static settings for the HTTP layer: the Application context, the cache
 * directory, groups of extra request headers, and the account and URL kept for automatic re-login.
 * init must run before any request, because it hands the context to HttpManage, whose client is
 * built using that context, and it sets up the cache in the given directory.
 */
package com.cydadex.okhttp.http;

import android.app.Application;
import android.content.Context;

import androidx.collection.ArrayMap;

import com.cydadex.okhttp.http.cache.CacheManage;

/**
 * HttpLib实现http操作的初始化。
 */

public class HttpLib {
    private static Application mContext;//上下文句柄
    private static String mCacheDir;//应用缓存目录


    private static String mAutoLoginUrl;//自动重登的URL
    private static String mUserName;//当前登录账户的账号，用于自动重登
    private static String mPassword;//当前登录账户的密码，用于自动重登


    /**
     * 按键分组保存的HTTP头部参数。
     */
    private static ArrayMap<String, ArrayMap<String, String>> mHttpHeader = null;


    public static String getCacheDir(){
        return mCacheDir;
    }

    /**
     * 初始化当前的Application。
     * @param context 当前的Application。
     * @param CacheDir 应用的缓存路径。
     */
    public static void init(Application context, String CacheDir) {
        // HttpManage needs the context before its singleton is first built, because its
        // constructor opens a certificate asset through it.
        HttpManage.init(context);
        mContext = context;
        mCacheDir = CacheDir;
        CacheManage.getCacheManage().init(mCacheDir);
    }

    public static Context getContext() {
        return mContext;
    }


    /**
     * 增加HTTP的头部参数
     * @param Url 分组的键
     * @param token 头部名称与值
     */
    public static void addHttpHeaderValues(String Url, ArrayMap<String, String> token) {
        if (mHttpHeader == null) mHttpHeader = new ArrayMap<>();
        // Putting a key that already exists replaces that whole header group instead of merging
        // it.
        mHttpHeader.put(Url, token);
    }

    /**
     * 清空当前HTTP访问的HTTP头部
     */
    public static void clearHttpHeader() {
        // Empties the groups but keeps the map, so getHttpHeaderValues returns an empty map
        // afterwards rather than null.
        if (mHttpHeader != null) mHttpHeader.clear();
    }


    public static ArrayMap<String, ArrayMap<String, String>> getHttpHeaderValues() {
        return mHttpHeader;
    }

    public static String getUserName() {
        return mUserName;
    }


    /**
     * 设置用户登录的具体信息，用于掉线重登使用
     * @param UserName 账号
     * @param Password 密码
     */
    public static void setUserLoginAccount(String UserName, String Password) {
        mUserName = UserName;
        mPassword = Password;
    }

    public static String getPassword() {
        return mPassword;
    }

    public static String getAutoLoginUrl() {
        return mAutoLoginUrl;
    }

    public static void setAutoLoginUrl(String url) {
        mAutoLoginUrl = url;
    }


}
