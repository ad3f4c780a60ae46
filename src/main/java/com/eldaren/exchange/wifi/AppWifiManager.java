/*
 * Lazily created, process-wide wrapper around the system WifiManager that turns Wi-Fi on or off
 * only when its state differs. init must receive the Application before the first getInstance
 * call. The private constructor reads that static context to fetch the service, and without it
 * construction fails with a NullPointerException.
 */
package com.eldaren.exchange.wifi;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

public class AppWifiManager {
    private static final String WIFI_HOTSPOT_SSID = "xiaowuuWifi";
    //热点密码
    private static final String WIFI_HOTSPOT_PASSWORD = "12345678";
    private static AppWifiManager mAppWifiManager;
    private WifiManager wifiManager;
    private static Application context;

    public static void init(Application context){
        AppWifiManager.context = context;
    }

    private AppWifiManager() {
        // The service is fetched once here, so a later init call does not affect an instance that
        // is already built.
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static AppWifiManager getInstance(){
        if(mAppWifiManager==null){
            mAppWifiManager = new AppWifiManager();
        }
        return mAppWifiManager;

    }

    public void closeWifi(){
        if(wifiManager.isWifiEnabled()){
            wifiManager.setWifiEnabled(false);
        }
    }

    public boolean isWifiEnabled(){
        return wifiManager.isWifiEnabled();
    }

    public void openWifi(){
        if(!wifiManager.isWifiEnabled()){
            wifiManager.setWifiEnabled(true);
        }
    }

}
