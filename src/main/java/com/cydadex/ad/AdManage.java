/*
 * Keeps the process-wide ad state: the master switch, the click flag and the remote ConfigAd. init
 * fetches a JSON switch file on a background thread, then on the main thread builds a new ConfigAd
 * from it and reports readiness through an internal callback. That callback sets isInitAdSuccess
 * and forwards to the listener given to setmAdSdkInitCallback. The manager classes read the
 * platform through getConfigAd, and isOpenSplashAd combines the switch, the config and two clock
 * windows.
 */
package com.cydadex.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.cydadex.ad.model.ConfigAd;
import com.cydadex.ad.utils.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AdManage {

    private static AdManage adManage;


    private boolean isClickAd = false;

    private String serviceTime = "";

    private boolean isInitAdSuccess = false;

    private boolean isCloseClickAdLimit = false;

    public boolean isCloseClickAdLimit() {
        return isCloseClickAdLimit;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }




    public boolean isClickAd() {
        return isClickAd;
    }

    public void setClickAd(boolean clickAd) {
        isClickAd = clickAd;
    }

    //总开关
    private boolean isShowAd = false;

    public void stopAllAd() {
        setShowAd(false);
    }

    private static final String TIME_STR = "2024-02-03";
    private static final String WAN_JIAN_TIME = "18:30";
    private static final String LING_CHENG_TIME = "08:30";

    /**
     * Lazily creates the single shared instance on the first call, and every later call returns
     * that same object.
     */
    public static AdManage getAdManage() {
        if (null == adManage) {
            adManage = new AdManage();
        }
        return adManage;
    }

    private ConfigAd mConfigAd = null;

    /**
     * Never returns null, because a default ConfigAd is made if init has not parsed one yet. While
     * the master switch is off, every call forces the verify-dialog flag to false.
     */
    public ConfigAd getConfigAd() {
        if (null == mConfigAd) {
            mConfigAd = new ConfigAd();
        }

        if (!isShowAd) {
            mConfigAd.setVerifyDialog(false);
        }

        return mConfigAd;
    }

    /**
     * Returns false until a config exists and the switch is on. After that the config's splash
     * flag decides; if it is not set, a match on either window string through DateUtils.checkTime
     * is written back with setShowSplashAd(true) before returning true.
     */
    public boolean isOpenSplashAd() {
        if (null == mConfigAd || !isShowAd) {
            return false;
        }

        if (mConfigAd.isShowSplashAd()) {
            return true;
        }

        if (DateUtils.checkTime(SPLASH_OPEN_AUTO_TIME1)) {
            mConfigAd.setShowSplashAd(true);
            return true;
        }

        if (DateUtils.checkTime(SPLASH_OPEN_AUTO_TIME2)) {
            mConfigAd.setShowSplashAd(true);
            return true;
        }

        return false;
    }

    private void configTime() {
        serviceTime = DateUtils.getDate("yyyy-MM-dd HH:mm:ss");
    }


    public void realUser() {
        getConfigAd().isUseTimesAutomaticAd();
    }


    //开屏广告自动开启时间
    public String SPLASH_OPEN_AUTO_TIME1 = "00:02-08:30";
    public String SPLASH_OPEN_AUTO_TIME2 = "22:00-23:56";

    private final String URL = "https://config.example/switcher/switcher.txt";

    public boolean isInitAdSuccess() {
        return isInitAdSuccess;
    }

    /**
     * It is only called when a fetch completes, so register it before then. Earlier successes are
     * not replayed, but isInitAdSuccess can be polled.
     */
    OnAdSdkInitCallback mAdSdkInitCallback;

    public void setmAdSdkInitCallback(OnAdSdkInitCallback mAdSdkInitCallback) {
        this.mAdSdkInitCallback = mAdSdkInitCallback;
    }

    private OnAdSdkInitCallback mOnAdInitCallback = new OnAdSdkInitCallback() {
        @Override
        public void initSuccess() {
            Log.d("admanage", "广告初始化完成");
            isInitAdSuccess = true;
            if (mAdSdkInitCallback != null) {
                mAdSdkInitCallback.initSuccess();
            }
        }
    };

    private Context context;

    /**
     * Turns the master switch off and starts the fetch; nothing in this method turns the switch
     * back on.
     */
    public void init(Context context, boolean isTestAd) {
        this.context = context;
        configTime();

        //默认关闭广告
        isShowAd = false;

        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... strings) {
                return readUrlText(strings[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread. An empty result, from a failed or empty download, keeps
                // the switch off and leaves the old config and the init flag as they were.
                if (!TextUtils.isEmpty(result)) {

                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        // The config is replaced before parsing, so a missing key throws, leaves
                        // the new config partly filled and skips initSuccess.
                        mConfigAd = new ConfigAd();

                        mConfigAd.setWanJuanShowTime(WAN_JIAN_TIME);
                        mConfigAd.setZhaoJianShowTime(LING_CHENG_TIME);

                        //判断下是否开启vip功能
                        mConfigAd.setOpenVip(jsonObject.getBoolean("isOpenVip"));
                        mConfigAd.setWeiXinPayApiKey(jsonObject.getString("weiXinPayApiKey"));
                        mConfigAd.setVipPrice(jsonObject.getInt("vipPrice"));

                        Log.d("admanage", "广告初始化111");
                        mOnAdInitCallback.initSuccess();
                    } catch (Exception e) {

                    }
                } else {
                    isShowAd = false;
                }


            }
        }.execute(URL);


    }

    /**
     * Does a blocking GET and joins the body lines with no separator, so the lines "{" and "}"
     * give "{}". On any exception it returns what was read so far, which is an empty string if the
     * connection failed.
     */
    public String readUrlText(String path) {
        String result = "";
        BufferedReader bufferedReader = null;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            System.out.println("");
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                System.out.println("");
            }
        }
        return result;
    }

}
