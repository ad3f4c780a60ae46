/*
 * Lists received apps in a sectioned single-column list on the receiving side and installs one
 * when it is tapped. A tap builds the APK path from the app's package name inside the cache "apps"
 * folder. On Android O and later, if this app may not install packages, a dialog sends the user to
 * the system's unknown-sources settings; otherwise AppUpdateManage installs the file. The view
 * model reports an empty result through mReceiveFileViewModelCallbacks, which shows an empty hint.
 */
package com.eldaren.exchange.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.databinding.RecyclerLayoutBinding;
import com.cydadex.library.update.AppUpdateManage;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.StringUtils;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.ReceiveAppAdapter;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.viewmodel.ReceiveAppViewModel;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.io.File;

/**
 * @description  接收端-APP列表
 */
public class ReceiveAppFragment extends BaseFragment<ReceiveAppViewModel, RecyclerLayoutBinding> {


    /**
     * Request code that startInstallPermissionSettingActivity passes to startActivityForResult.
     */
    private final int REQUEST_CODE_APP_INSTALL =10;
    public static ReceiveAppFragment getNewFragment(){
        return new ReceiveAppFragment();
    }

    @Override
    public int getLayoutId() {
        return com.cydadex.library.R.layout.recycler_layout;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new ReceiveAppViewModel());
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // A span count of 1 gives one row per item.
        GridLayoutManager                     manager  = new GridLayoutManager(getContext(), 1);

        ReceiveAppAdapter adapter = new ReceiveAppAdapter();
        // The lookup takes the sectioned adapter, so span sizes are worked out per position from
        // the adapter's sections.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter,manager));
        getBinding().mListView.setLayoutManager(manager);
        getBinding().mListView.setAdapter(adapter);
        // The view model fills this adapter, and setListener reads it back from the view model, so
        // initViews must run first.
        getViewModel().adapter = adapter;
    }

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(mReceiveFileViewModelCallbacks);
        getViewModel().adapter.setOnItemClickListener(onAppItemClickListener);
    }



    ReceiveAppAdapter.OnAppItemClickListener onAppItemClickListener = new ReceiveAppAdapter.OnAppItemClickListener() {

        @Override
        public void onItemClick(View v, AppInfo appInfo,int section,int position) {
            // The path depends only on the package name: an AppInfo with package "a.b" maps to
            // "a.b.apk" in the "apps" cache folder, so received files must be saved under that
            // name.
            File file = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(),"apps"), appInfo.getPackageName()+".apk");
            installApp(file.getPath());
        }
    };

    private void startInstallPermissionSettingActivity(Activity activity) {
        if(activity == null)return;
        // The "package:" URI with this app's own name opens the settings page for this app rather
        // than a list of all apps.
        Uri packageUri = Uri.parse("package:"+getContext().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // The intent is started through the fragment with REQUEST_CODE_APP_INSTALL.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
    }

    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        // This check exists only on Android O and later, which is why installApp gates it with
        // IsO().
        return context.getPackageManager().canRequestPackageInstalls();
    }

    private void installApp(String path){
        // Before O, IsO() is false, so the check is skipped and the install goes straight through.
        if(AndroidUtil.IsO() && !isHasInstallPermissionWithO(getContext())){
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setMessage("请同意" + StringUtils.getAppName(getActivity().getApplication()) + "安装应用权限!");
            // Back cannot dismiss the dialog, so it closes only through the button, which opens
            // the settings page.
            alertDialog.setCancelable(false);
            // After the user changes the setting, they must tap the item again; nothing here
            // retries the install.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,  "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startInstallPermissionSettingActivity(getActivity());
                }
            });
            alertDialog.show();
        }else{
            // Reached on pre-O devices or once the permission is granted; the system installer
            // takes over from here.
            AppUpdateManage.install(getActivity(),path);
        }
    }
    ReceiveFileViewModelCallbacks mReceiveFileViewModelCallbacks = new ReceiveFileViewModelCallbacks() {
        @Override
        public void onEmptyList() {
            super.onEmptyList();
            // The hint text and empty-state image are fixed here rather than supplied by the view
            // model.
            getBinding().mEmptyList.showHint(EmptyConfig.createNewInstance("哦，什么都没有哟!", R.mipmap.data_empty));
        }
    };
}
