/*
 * Lets the user pick Word, PDF/CAD and ZIP documents across three tabs and then move on to the
 * QR-code screen to send them. The shared ResourseWordManage singleton holds the document lists
 * and the selections. initViews builds the tab pages at once when that singleton reports all data
 * loaded; otherwise it first fetches the document list behind a progress dialog. The toolbar's
 * right-hand text is swapped on each tab change so that tapping it selects every file of that
 * tab's type, and a selection-change listener keeps the count and size labels current.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityExchangeTabBinding;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.fragments.ExchangePdfFragment;
import com.eldaren.exchange.fragments.ExchangeWordFragment;
import com.eldaren.exchange.fragments.ExchangeZipFragment;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.vip.VipService;

import java.util.ArrayList;
import java.util.List;

public class ExchangeWordTabActivity extends MTitleBaseActivity<ViewModel, ActivityExchangeTabBinding> {
    /**
     * Preference key that records whether the same-network hint dialog has been acknowledged.
     */
    private final String SWITCH_HINT = "switch_hint";
    /**
     * Tab titles indexed by pager position; the order must match the fragments added in
     * initFragments: 0 Word, 1 PDF/CAD, 2 ZIP.
     */
    private String[] tabMenus = new String[]{"WORD", "PDF/CAD", "ZIP"};
    /**
     * Filled by initFragments, then cleared and set to null in onDestroy.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance of this screen in
        // the task are closed rather than another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, ExchangeWordTabActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_tab;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        ResourseWordManage.getInstance().init();
        // The first right-hand text matches tab 0; setListener attaches the click listener to
        // right view 0, and mOnTabSelectedListener replaces both on later tab changes.
        addRightText("WORD全选");
        setToolBarTitle("文档迁移");
        // Fragments are created only once document data is available, either immediately or in the
        // fetch callback below.
        if (ResourseWordManage.getInstance().isGetAllData()) {
            initFragments();
        } else {
            AppProgressDialog.showDialog(getActivity(), "加载中...");
            // On error no fragments are created; the progress dialog is closed and the failure shown.
            ResourseWordManage.getInstance().getDocumentList(new AppResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    AppProgressDialog.onDismiss();
                    initFragments();
                }

                @Override
                public void onError(AppException e) {
                    AppProgressDialog.onDismiss();
                    ToastUtils.showToast("加载失败");
                }
            });
        }
    }

    @Override
    protected void setListener() {
        getBinding().tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        getRightView(0).setOnClickListener(mRightClickListener);
        ResourseWordManage.getInstance().addSelectChangeListener(onSelectChangeListener);
        getBinding().btnNext.setOnClickListener(onClickListener);
    }

    /**
     * Each call appends three more fragments, and initViews reaches it from only one of its two
     * branches. attach() links the tabs to the pager and creates one tab per adapter page,
     * labelled from tabMenus by position.
     */
    private void initFragments() {
        fragments.add(ExchangeWordFragment.getNewFragment());
        fragments.add(ExchangePdfFragment.getNewFragment());
        fragments.add(ExchangeZipFragment.getNewFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
        getBinding().mViewPager.setAdapter(adapter);
        new TabLayoutMediator(getBinding().tabLayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabMenus[position]);
            }
        }).attach();
    }

    TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Removing right view 0 and adding a new text drops the old click listener, so it is
            // reattached at the end for whichever label was added.
            removeRightView(0);
            if (position == 0) {
                addRightText("WORD全选");
            } else if (position == 1) {
                addRightText("PDF/CAD全选");
            } else if (position == 2) {
                addRightText("ZIP全选");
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

    private View.OnClickListener mRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the pager's current item, so select-all follows the visible page; each branch
            // selects all files of one type and then passes that same type to change.
            int position = getBinding().mViewPager.getCurrentItem();
            if (position == 0) {
                ResourseWordManage.getInstance().selectAllWord();
                ResourseWordManage.getInstance().change(FileTypeEnum.word);
            } else if (position == 1) {
                ResourseWordManage.getInstance().selectAllPdf();
                ResourseWordManage.getInstance().change(FileTypeEnum.pdf);
            } else if (position == 2) {
                ResourseWordManage.getInstance().selectAllZip();
                ResourseWordManage.getInstance().change(FileTypeEnum.zip);
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty selection is detected from the label text that onSelectChangeListener
            // writes, not by asking the manager.
            if (!getBinding().textSelectNum.getText().toString().equals("0")) {
                int totalNum = ResourseWordManage.getInstance().getTotalSelectNum();
                // The 10-document limit applies only to non-VIP users and only while the ad config
                // has its VIP switch on. For example, 11 selected opens the VIP dialog and stops
                // here, while exactly 10 proceeds.
                if(!UserManage.getInstance().isVipUser()&& AdManage.getAdManage().getConfigAd().isOpenVip()){
                    if(totalNum>10){
                        VipService.openVipDialogOrText(AppManager.getInstance().getTopActivity(),"非vip只能选择10份文档，请开启vip");
                        return;
                    }
                }
                // The same-network hint is shown only until it has been acknowledged once
                if (PreferenceUtils.getPrefBoolean(getApplication(), SWITCH_HINT, false)) {
                    QRCodeCreateActivity.start(getActivity(), 0);
                } else {
                    // The dialog is not cancelable, so only its button dismisses it and continues
                    // to the QR-code screen.
                    new AlertDialog.Builder(getActivity())
                            .setMessage("请确保发送设备和接收设备在同一网络中")
                            .setCancelable(false)
                            .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The flag is saved before navigating, so later taps skip the
                                    // dialog and start QRCodeCreateActivity directly.
                                    PreferenceUtils.setPrefBoolean(getApplication(), SWITCH_HINT, true);
                                    QRCodeCreateActivity.start(getActivity(), 0);
                                }
                            })
                            .show();
                }
            } else {
                ToastUtils.showToast("发送数量不能为0!");
            }
        }
    };

    ResourseWordManage.OnSelectChangeListener onSelectChangeListener = new ResourseWordManage.OnSelectChangeListener() {
        @Override
        public void onChange(FileTypeEnum fileTypeEnum) {
            // Recomputed from all three selection lists whatever fileTypeEnum is, so the label
            // shows the total across tabs. For example, 2 Word, 1 PDF and 0 ZIP selected shows 3.
            int count = ResourseWordManage.getInstance().getSelectWordLists().size()
                    + ResourseWordManage.getInstance().getSelectPdfLists().size()
                    + ResourseWordManage.getInstance().getSelectZipLists().size();
            getBinding().textSelectNum.setText(count + "");
            // The byte sizes are summed as a long before FileUtils.renderFileSize formats them for
            // display.
            long size = ResourseWordManage.getInstance().getSelectWordSize()
                    + ResourseWordManage.getInstance().getSelectPdfSize()
                    + ResourseWordManage.getInstance().getSelectZipSize();
            getBinding().textFileSize.setText(FileUtils.renderFileSize(size));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from calling back into this destroyed activity.
        // clearSelectResource resets the selections so that the next visit starts empty.
        getBinding().tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
        ResourseWordManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
        ResourseWordManage.getInstance().clearSelectResource();
        fragments.clear();
        fragments = null;
    }
}
