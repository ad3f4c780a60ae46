/*
 * Loads app entries from ResourseManage into mLocalAppAdapter while a progress dialog covers the
 * top activity. A non-empty result fills the adapter and reports success, and a null or empty
 * result sends an empty-state reminder instead. mLocalAppAdapter must be assigned before init
 * runs, because it is used without a null check.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.LocalAppAdapter;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

public class ExchangeAppViewModel extends ViewModel {
    public LocalAppAdapter mLocalAppAdapter=null;

    @Override
    public void init() {
        getAllApps();
    }

    private void getAllApps(){
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(),"正在加载APP软件...");
        ResourseManage.getInstance().getAppList(new AppResultCallback<List<AppInfo>>() {
            @Override
            public void onSuccess(List<AppInfo> result) {
                // The dialog is dismissed on both the success path and the error path. onError
                // makes no view-model callback, so the view gets neither success nor a reminder on
                // failure.
                AppProgressDialog.onDismiss();
                if (result!=null&&result.size()>0){
                    mLocalAppAdapter.setData(result);
                    mLocalAppAdapter.notifyDataSetChanged();
                    getOnViewModelCallback().onSuccess();
                }else {
                    getOnViewModelCallback().onReminder(EmptyConfig.createNewInstance("APP正在加载中，请下位更新列表！",R.mipmap.data_empty));
                }
            }

            @Override
            public void onError(AppException e) {
                AppProgressDialog.onDismiss();
            }
        });
    }
}
