/*
 * Keeps a process-wide VIP flag backed by a private SharedPreferences file. init loads the stored
 * value into memory, isVip returns that cached copy, isVipUser reads storage directly, and
 * superVip stores true and then updates the cache.
 */
package com.cydadex.library.account;

import android.content.Context;

import com.cydadex.library.application.BaseApplication;

public class UserManage {

    private static final String USER_PAY_VIP = "user_pay_vip";
    private static final String USER_PAY_VIP_STATE = "user_pay_vip_state";
    private boolean isVip = false;//是否为VIP

    private static UserManage mUserManage = null;

    public static UserManage getInstance(){
        if (mUserManage == null){
            mUserManage = new UserManage();
        }
        return mUserManage;
    }

    public void init(){
        isVip = isVipUser();
    }


    public boolean isVip() {
        return isVip;
    }

    public boolean isVipUser(){
        return BaseApplication.getApp().getSharedPreferences(USER_PAY_VIP,Context.MODE_PRIVATE).getBoolean(USER_PAY_VIP_STATE,false);
    }


    /**
     * commit writes synchronously before the cache is set, so the stored flag is already true by
     * the time isVip reports it.
     */
    public void superVip(){
        BaseApplication.getApp().getSharedPreferences(USER_PAY_VIP,Context.MODE_PRIVATE).edit().putBoolean(USER_PAY_VIP_STATE,true).commit();
        isVip = true;
    }

}
