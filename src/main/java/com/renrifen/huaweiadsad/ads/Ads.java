/*
 * Lifecycle contract for ad holders: initialise with an activity and container, then show, pause,
 * resume and destroy.
 */
package com.renrifen.huaweiadsad.ads;

import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;

/**
 * 广告接口
 */
interface Ads {

    void initAd(ComponentActivity activity, ViewGroup view);

    void show();

    void onStop();

    void onResume();

    void destroy();
}
