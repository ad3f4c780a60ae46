/*
 * Launches the platform's reward video activity for a result, which comes back to the caller's
 * onActivityResult with the given request code.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cydadex.ad.csj.CsjRewardVideoActivity;
import com.cydadex.ad.gdt.GdtRewardVideoActivity;
import com.cydadex.ad.taku.TakuRewardVideoActivity;

/**
 * 激励视频启动入口
 * @Package: com.cydadex.ad
 */
public class RewardVideoActivity {

    /**
     * Sets the click flag, then starts from GdtRewardVideoActivity and overrides it only for
     * platform 0 (CsjRewardVideoActivity) and 4 (TakuRewardVideoActivity). Platforms 1 and 3,
     * other values, and 2 in either binding state all end on GdtRewardVideoActivity.
     */
    public static void start(Activity context, int requestCode) {
        AdManage.getAdManage().setClickAd(true);
        Intent intent = new Intent(context, GdtRewardVideoActivity.class);

        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            intent.setClass(context, CsjRewardVideoActivity.class);
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            if (!AdManage.getAdManage().getConfigAd().isOpenBindding()) {
                intent.setClass(context, GdtRewardVideoActivity.class);
            }

        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 3) {
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 4) {
            intent.setClass(context, TakuRewardVideoActivity.class);
        }
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent();

        int platform = AdManage.getAdManage().getConfigAd().getAdPlatform();
        // Uses the same mapping as the Activity overload, picked by the nested ternary, but leaves
        // the click flag unchanged. The fragment must be attached, so that getActivity is not
        // null.
        intent.setClass(fragment.getActivity(), platform == 0 ? CsjRewardVideoActivity.class : platform == 4 ? TakuRewardVideoActivity.class : GdtRewardVideoActivity.class);

        fragment.startActivityForResult(intent, requestCode);
    }

}
