/*
 * File-picking screen for sending: three tab pages of images, videos and music, each a fragment
 * whose choices live in the ResourseManage singleton. The toolbar's right action selects all items
 * of the visible page's type. The selection listener keeps the on-screen count and total size
 * current. The next button refuses an empty selection, enforces a 30-file cap for non-VIP users
 * when the VIP config is on, and shows a same-network hint once before opening
 * QRCodeCreateActivity. The selection is cleared on entry and on destroy, so picks do not carry
 * over between visits.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityExchangeTabBinding;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.fragments.ExchangeImageFragment;
import com.eldaren.exchange.fragments.ExchangeMusicFragment;
import com.eldaren.exchange.fragments.ExchangeVideoFragment;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.vip.VipService;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTabActivity extends MTitleBaseActivity<ViewModel, ActivityExchangeTabBinding> {
    /**
     * The same preference key ExchangeActivity writes as "switch_hint", so the hint is shown once
     * across both screens.
     */
    private final String SWITCH_HINT="switch_hint";
    /**
     * 选择类型：
     *  1.图片
     *  2.视频
     *  3.音乐
     */
    private String[] tabMenus = new String[]{"图片","视频", "音乐"};
    /**
     * The list order (image, video, music) must match tabMenus and the 0/1/2 branches in the tab
     * and select-all listeners.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ExchangeTabActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_tab;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel<>());
        // Clearing before the fragments are created keeps a previous visit's selection out of the
        // count and the 30-file check.
        ResourseManage.getInstance().clearSelectResource();
        // The first label matches page 0. Its click listener is attached later in setListener,
        // which depends on initViews running first.
        addRightText("图片全选");
        setToolBarTitle("文件选择");
        initFragments();
    }

    @Override
    protected void setListener() {
        getRightView(0).setOnClickListener(mRightClickListener);
        ResourseManage.getInstance().addSelectChangeListener(onSelectChangeListener);
        getBinding().btnNext.setOnClickListener(onClickListener);
        getBinding().tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
    }

    private void initFragments() {
        fragments.add(ExchangeImageFragment.getNewFragment());
        fragments.add(ExchangeVideoFragment.getNewFragment());
        fragments.add(ExchangeMusicFragment.getNewFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
        getBinding().mViewPager.setAdapter(adapter);
        // Each tab's title comes from tabMenus by position, so tabMenus needs an entry for every
        // fragment.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabMenus[position]);
            }
        }).attach();
        // A limit of 3 keeps all three pages alive, so a page's fragment is not rebuilt when the
        // user switches tabs.
        getBinding().mViewPager.setOffscreenPageLimit(3);
    }

    TabLayout.OnTabSelectedListener mOnTabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int index = tab.getPosition();
            // The right toolbar action is rebuilt for each tab, so its click listener has to be
            // set again after addRightText.
            removeRightView(0);
            // Any position other than 0 or 1 falls to the music label, matching the else branch in
            // mRightClickListener.
            if(index==0){
                addRightText("图片全选");
            }else if(index==1){
                addRightText("视频全选");
            }else{
                addRightText("音乐全选");
            }
            getRightView(0).setOnClickListener(mRightClickListener);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            removeRightView(0);
            if(position==0){
                addRightText("图片全选");
            }else if(position==1){
                addRightText("视频全选");
            }else{
                addRightText("音乐全选");
            }
            getRightView(0).setOnClickListener(mRightClickListener);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private View.OnClickListener mRightClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // After select-all, change(type) notifies listeners, which makes
            // onSelectChangeListener recount and redraw the totals.
            int pageSelect = getBinding().mViewPager.getCurrentItem();
            if(pageSelect==0){//全选图片
                ResourseManage.getInstance().selectAllImage();
                ResourseManage.getInstance().change(FileTypeEnum.image);
            }else if(pageSelect==1){//全选视频
                ResourseManage.getInstance().selectAllVideo();
                ResourseManage.getInstance().change(FileTypeEnum.video);
            }else{//全选音乐
                ResourseManage.getInstance().selectAllMusic();
                ResourseManage.getInstance().change(FileTypeEnum.music);
            }
        }
    };

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The check reads the displayed count that onChange writes. Before the first change
            // event, the text is whatever the layout supplies.
            String selectNum = getBinding().textSelectNum.getText().toString();
            if(selectNum.equals("0")){
                ToastUtils.showToast("发送数量不能为0!");
                return;
            }

            // The cap applies only when the user is not VIP and the ad config has VIP turned on.
            // For example, 31 selected files are blocked while 30 pass.
            int totalSelect=ResourseManage.getInstance().getTotalSelectNum();
            if (!UserManage.getInstance().isVipUser() &&
                    AdManage.getAdManage().getConfigAd().isOpenVip() && totalSelect>30){
                VipService.openVipDialogOrText(AppManager.getInstance().getTopActivity(),"非vip只能选择30个文件，请开启vip");
                return;
            }

            // On first use, a non-cancelable dialog is shown. Tapping its button stores the flag
            // and continues, so later taps go straight to QRCodeCreateActivity.
            boolean isSawMessage = PreferenceUtils.getPrefBoolean(getApplication(),SWITCH_HINT,false);
            if(isSawMessage){//已读过消息
                QRCodeCreateActivity.start(getActivity(),0);
                return;
            }

            new AlertDialog.Builder(getActivity())
                    .setMessage("请确保发送设备和接收设备在同一网络中")
                    .setCancelable(false)
                    .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PreferenceUtils.setPrefBoolean(getApplication(),SWITCH_HINT,true);
                            QRCodeCreateActivity.start(getActivity(),0);
                        }
                    }).show();
        }
    };

    ResourseManage.OnSelectChangeListener onSelectChangeListener=new ResourseManage.OnSelectChangeListener(){
        @Override
        public void onChange(FileTypeEnum type) {
             // The count is the sum of the three selected-list sizes: 2 images, 1 video and 0
             // music show "3". The byte sizes are added the same way and rendered by
             // FileUtils.renderFileSize.
             long fileSum=0;
             int selectNum= ResourseManage.getInstance().getSelectMusicLists().size();
             selectNum+=ResourseManage.getInstance().getSelectVideoLists().size();
             selectNum+=ResourseManage.getInstance().getSelectImageLists().size();
             getBinding().textSelectNum.setText(selectNum+"");

             long musicFileSize= ResourseManage.getInstance().getSelectMusicSize();
             long videoFileSize=ResourseManage.getInstance().getSelectVideoSize();
             long imageFileSize=ResourseManage.getInstance().getSelectImageSize();
             fileSum=musicFileSize+videoFileSize+imageFileSize;
             getBinding().textFileSize.setText(FileUtils.renderFileSize(fileSum));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from the singleton and clearing its selection keeps this destroyed screen
        // from receiving events and keeps stale picks out of the next visit.
        getBinding().tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
        ResourseManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
        ResourseManage.getInstance().clearSelectResource();
        fragments.clear();
        fragments=null;
    }

    @Override
    public void initData() {}
}
