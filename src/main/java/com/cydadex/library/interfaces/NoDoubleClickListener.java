/*
 * Forwards a click to onNoDoubleClick only when more than 1.5 seconds have passed since the last
 * forwarded click.
 */
package com.cydadex.library.interfaces;

import android.view.View;

import java.util.Calendar;

/**
 *防止重复点击事件
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1500;

    private long lastClickTime = 0;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater than, so a tap exactly 1500 ms later is dropped. Dropped
        // taps don't move lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

}
