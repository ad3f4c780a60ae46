package com.eldaren.switcher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs that follow a ViewPager: one tab per page, titled by the adapter's page titles.
 */
public class ViewPagerTabLayout extends TabLayout {
    public ViewPagerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager's adapter must be set first. */
    public void setViewPager(ViewPager viewPager) {
        // Tabs are rebuilt from the adapter at this call, one per page, titled by getPageTitle.
        setupWithViewPager(viewPager);
    }
}
