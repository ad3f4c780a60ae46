/*
 * Lists received files in seven tabs: images, video, music, apps, Word, PDF/CAD and Zip. Each tab
 * is a fragment inside a ViewPager2 that is linked to a TabLayout. initViews clears the
 * ResourseManage selection before the pages and the banner are built. A page-change callback swaps
 * the footer hint for the APP tab, and onDestroy unregisters it.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityReceiveTabBinding;
import com.eldaren.exchange.fragments.ReceiveAppFragment;
import com.eldaren.exchange.fragments.ReceiveImageFragment;
import com.eldaren.exchange.fragments.ReceiveMusicFragment;
import com.eldaren.exchange.fragments.ReceivePdfListFragment;
import com.eldaren.exchange.fragments.ReceiveVideoFragment;
import com.eldaren.exchange.fragments.ReceiveWordListFragment;
import com.eldaren.exchange.fragments.ReceiveZipListFragment;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收文件列表
 */
public class ReceiveTabActivity extends MTitleBaseActivity<ViewModel, ActivityReceiveTabBinding> {

    /**
     * Titles are looked up by page position, so their order must match the order in which
     * initFragments adds the fragments.
     */
    private String[] tabMenus = new String[]{"图片", "视频", "音乐", "APP", "WORD文档", "PDF/CAD", "Zip压缩包"};
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ReceiveTabActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_tab;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        // Clears ResourseManage's selected resources before any receive fragment is created.
        ResourseManage.getInstance().clearSelectResource();
        setToolBarTitle("接收的文件");
        initFragments();
        showNativAd();
    }

    /**
     * 展示Banner广告
     */
    private void showNativAd() {
        showBanner(getBinding().linearAd);
    }

    /**
     * Builds the seven pages in a fixed order: image, video, music, app, Word, PDF and Zip.
     */
    private void initFragments() {
        fragments.add(ReceiveImageFragment.getNewFragment());
        fragments.add(ReceiveVideoFragment.getNewFragment());
        fragments.add(ReceiveMusicFragment.getNewFragment());
        fragments.add(ReceiveAppFragment.getNewFragment());
        fragments.add(ReceiveWordListFragment.getNewFragment());
        fragments.add(ReceivePdfListFragment.getNewFragment());
        fragments.add(ReceiveZipListFragment.getNewFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
        getBinding().mViewPager.setAdapter(adapter);
        // attach is called after setAdapter because TabLayoutMediator needs the ViewPager2 to
        // already have an adapter when it attaches.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().mViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(tabMenus[position]);
                    }
                }
        ).attach();
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when swiping.
        getBinding().mViewPager.setOffscreenPageLimit(3);
        getBinding().mViewPager.registerOnPageChangeCallback(mOnPageChangeListener);
    }

    /**
     * Index 3 is the APP tab, which gets its own note about app data and installing. Registered on
     * the ViewPager2 in initFragments, so the hint text follows the selected page.
     */
    ViewPager2.OnPageChangeCallback mOnPageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 3) {
                getBinding().textHint.setText("注：APP因系统限制不会把软件数据也传过去也不会自动安装，都是为了数据安全考虑");
            } else {
                getBinding().textHint.setText("注：相册中没有展示接收的文件把手机重启等一会就有了");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still reads the binding to remove the callback registered
        // in initFragments.
        getBinding().mViewPager.unregisterOnPageChangeCallback(mOnPageChangeListener);
    }
}
