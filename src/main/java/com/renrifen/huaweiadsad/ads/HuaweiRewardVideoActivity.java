/*
 * Screen for a reward video ad, opened for a result through one of two start helpers. onCreate
 * sets no content view and asks loadAd for the reward video slot ID from HuaweiAdConfigs.
 */
package com.renrifen.huaweiadsad.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renrifen.huaweiadsad.configs.HuaweiAdConfigs;

/**
 * 激励视频广告的Activity界面
 */
public class HuaweiRewardVideoActivity extends AppCompatActivity {
    private static final String TAG = "RewardVideoActivity";

    /**
     * 启动当前Activity
     *
     * @param aty         activity
     * @param requestCode requestCode
     */
    public static void start(Activity aty, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(aty, HuaweiRewardVideoActivity.class);
        // Launching for a result means the caller receives the outcome in its onActivityResult
        // under this requestCode.
        aty.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动当前Activity
     *
     * @param fragment    fragment
     * @param requestCode requestCode
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), HuaweiRewardVideoActivity.class);
        // The fragment's host activity serves as the intent context, but the fragment itself
        // launches it, so the result is delivered to the fragment.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initClickEvent();

    }

    /**
     * 各项点击事件
     */
    private void initClickEvent() {
        loadAd(HuaweiAdConfigs.AD_VIDEO);
    }

    /**
     * 加载广告
     *
     * @param adId 广告位ID
     */
    private void loadAd(String adId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
