/*
 * Stores two ad-recommendation preferences as booleans in the private SharedPreferences file
 * ad_personal_recommend, behind a lazily created shared instance. Each setter writes synchronously
 * with commit, and only the personal setter then passes the new value on to
 * updateAdPersonalRecommend.
 */
package com.cydadex.ad;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPersonalManage {


    private static final String AD_PERSONAL_RECOMMEND = "ad_personal_recommend";
    public static final String AD_RECOMMEND = "ad_recommend";
    public static final String AD_INDIVIDUATION_RECOMMEND = "ad_individuation_recommend";

    private static AdPersonalManage mAdPersonalManage;

    /**
     * The first call creates the instance, and later calls reuse it.
     */
    public static AdPersonalManage getInstance() {
        if (null == mAdPersonalManage) {
            mAdPersonalManage = new AdPersonalManage();
        }
        return mAdPersonalManage;
    }

    //是否展示个性化推荐广告
    public boolean isAdPersonalRecommend(Context context) {
        // Defaults to true when the key has never been written.
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(AD_RECOMMEND, true);
    }

    public void setAdPersonalRecommend(Context context, boolean isAd) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(AD_RECOMMEND, isAd).commit();
        updateAdPersonalRecommend(isAd);
    }

    public void updateAdPersonalRecommend(boolean isAd) {

    }

    public boolean isAdIndividuationRecommend(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // Uses the same file with a separate key, and also defaults to true.
        return sharedPreferences.getBoolean(AD_INDIVIDUATION_RECOMMEND, true);
    }

    public void setAdIndividuationRecommend(Context context, boolean isAd) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(AD_INDIVIDUATION_RECOMMEND, isAd).commit();
    }

    /**
     * Builds a one-element JSON array holding the name personal_ads_type and the value "1" or "0".
     * For false it gives [{"name":"personal_ads_type","value":"0"}], and it returns an empty
     * string if building fails.
     */
    private String getData(boolean isAd) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");

            if (isAd) {
                jsonObject.put("value", "1");
            } else {
                jsonObject.put("value", "0");
            }

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);

            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
