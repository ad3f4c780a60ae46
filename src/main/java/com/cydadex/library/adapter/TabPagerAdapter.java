/*
 * Feeds a ViewPager2 from a fixed list of Fragment instances supplied by the caller; the pager
 * asks for a count and for the fragment at each position.
 */
package com.cydadex.library.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> mfragmentList ;

    public TabPagerAdapter(@NonNull AppCompatActivity activity, List<Fragment> fragments) {
        super(activity);
        this.mfragmentList = fragments;
    }


    //将fragment放入ViewPager2中
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new one.
        return mfragmentList.get(position);
    }

    //获取fragment的总数
    @Override
    public int getItemCount() {
        return mfragmentList.size();
    }

}
