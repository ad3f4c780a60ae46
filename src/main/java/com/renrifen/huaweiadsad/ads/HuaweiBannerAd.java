/*
 * Banner ad holder that implements the Ads lifecycle. Every callback has an empty body, so calling
 * it in any order has no effect.
 */
package com.renrifen.huaweiadsad.ads;

import android.view.ViewGroup;

import androidx.core.app.ComponentActivity;

public class HuaweiBannerAd implements Ads {

    private ViewGroup adLinearLayout = null;

    @Override
    public void initAd(ComponentActivity activity, ViewGroup view) {
    }

    @Override
    public void show() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
    }
}
