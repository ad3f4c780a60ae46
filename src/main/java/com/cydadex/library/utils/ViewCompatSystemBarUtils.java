package com.cydadex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewCompatSystemBarUtils {

    /**
     * Lets the view's activity draw under a transparent status bar and pads the view's top by the
     * status bar's height, so the view's background fills the bar and its content sits below it.
     */
    public static void setViewCompatSystemBar(View view) {
        Activity activity = activityOf(view.getContext());
        // Without an activity, only the padding below is applied.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The original top padding is captured once, so each inset pass adds the bar height to it
        // instead of piling up.
        final int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                // The insets are returned unconsumed, so the children still receive them.
                return insets;
            }
        });
        // Asks for an inset pass now rather than waiting for the next layout change.
        ViewCompat.requestApplyInsets(view);
    }

    private static Activity activityOf(Context c) {
        // Unwraps ContextWrapper chains down to the Activity; gives null when there is none.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
