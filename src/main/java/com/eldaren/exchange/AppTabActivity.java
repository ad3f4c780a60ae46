/*
 * Lets the user pick installed apps to send. ExchangeAppViewModel fills the shared
 * LocalAppAdapter, and pull-to-refresh reruns initData. onViewModelCallback ends the refresh and
 * toggles the empty hint. Selections live in the shared ResourseManage instance, whose change
 * listener refreshes the list for app-type changes. The next button copies the selected apps to
 * cache, then opens QRCodeCreateActivity with 0, after a one-time network hint. onDestroy
 * unregisters the listener and clears the selection.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldaren.exchange.adapter.LocalAppAdapter;
import com.eldaren.exchange.databinding.SwActivityLocalListBinding;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.ExchangeAppViewModel;

public class AppTabActivity extends MTitleBaseActivity<ExchangeAppViewModel, SwActivityLocalListBinding> {
    private LocalAppAdapter mLocalAppAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AppTabActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sw_activity_local_list;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setToolBarTitle("APP选择");
        addRightText("下一步");
        // Only pull-to-refresh is used; the list has no paging.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        setViewModel(new ExchangeAppViewModel());
        mLocalAppAdapter = new LocalAppAdapter();
        getBinding().mListView.setAdapter(mLocalAppAdapter);
        // The view model gets the same adapter instance the list view displays.
        getViewModel().mLocalAppAdapter = mLocalAppAdapter;
        showBanner(getBinding().linearFooterContent);
    }

    @Override
    public void setListener() {
        getRightView(0).setOnClickListener(mRightListener);
        getBinding().mRefreshLayout.setOnRefreshListener(onRefreshListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        ResourseManage.getInstance().addSelectChangeListener(onSelectChangeListener);
    }

    /**
     * Same key AppExchangeActivity writes after its first scan, so a scan there also suppresses
     * the hint dialog here.
     */
    private final String SWITCH_HINT = "switch_hint";

    private View.OnClickListener mRightListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With nothing selected, a toast is shown and no copy or navigation happens.
            if (ResourseManage.getInstance().getSelectAppSize() > 0) {
                boolean switchHint = PreferenceUtils.getPrefBoolean(getApplication(), SWITCH_HINT, false);
                // The copy happens before either branch, so it runs even while the hint dialog is
                // still waiting.
                ResourseManage.getInstance().copyAppToCache();
                if (switchHint) {
                    QRCodeCreateActivity.start(getActivity(), 0);
                } else {
                    // The dialog is not cancelable, so its only button is the way forward. That
                    // button stores the flag, so the dialog appears at most once per stored
                    // preference.
                    new AlertDialog.Builder(getActivity())
                            .setMessage("请确保发送设备和接收设备在同一网络中")
                            .setCancelable(false)
                            .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PreferenceUtils.setPrefBoolean(getApplication(), SWITCH_HINT, true);
                                    QRCodeCreateActivity.start(getActivity(), 0);
                                }
                            })
                            .show();
                }
            } else {
                ToastUtils.showToast("请选择要传送的APP软件");
            }
        }
    };

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Refreshing reruns the view model's init.
            initData();
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onSuccess() {
            super.onSuccess();
            getBinding().layoutEmpty.hideHint();
            // Both callbacks call finishRefresh, so the spinner stops whether the list loaded or
            // the empty hint is shown.
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onReminder(EmptyConfig emptyConfig) {
            super.onReminder(emptyConfig);
            getBinding().layoutEmpty.showHint(emptyConfig);
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    ResourseManage.OnSelectChangeListener onSelectChangeListener = new ResourseManage.OnSelectChangeListener() {
        @Override
        public void onChange(FileTypeEnum typeEnum) {
            // Selection changes for other file types are ignored here.
            if (FileTypeEnum.app == typeEnum) {
                mLocalAppAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResourseManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
        // Clears the shared selection so picks do not carry into the next visit to a selection
        // screen.
        ResourseManage.getInstance().clearSelectResource();
    }
}
