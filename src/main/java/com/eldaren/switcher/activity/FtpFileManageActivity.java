package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.interfaces.NoDoubleClickListener;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityFtpManageBinding;

/**
 * FTP文件管理
 */
public class FtpFileManageActivity extends MTitleBaseActivity<ViewModel, ActivityFtpManageBinding> {
    /**
     * Assigned in initData; showHint and the click listener read it, so they depend on initData
     * having run first.
     */
    private ServerFtplet ftp;


    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, FtpFileManageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        ftp = ServerFtplet.getInstance();
        //显示当前连接的WiFi名称
        String hint = "当前WiFi: <font color='#F4652D'>" + AndroidDevices.getConnectWifiSsid(getActivity().getApplication()) + "</font>";
        getBinding().textWifiName.setText(Html.fromHtml(hint));
        showHint();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ftp_manage;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel<>());
        setToolBarTitle("局域网");
        showBigNative(getBinding().linearAd, 5, -1);

    }


    @Override
    protected void setListener() {
        getBinding().btnOpen.setOnClickListener(new BtnDoubleClickListener());
    }

    private void showHint() {
        if (ftp.isOpen()) {
            getBinding().btnOpen.setText("关闭");
            getBinding().textHint1.setText("在计算机我的电脑或浏览器中输入");
            getBinding().textHint2.setVisibility(View.VISIBLE);
            getBinding().textNetAddress.setVisibility(View.VISIBLE);
            getBinding().textNetAddress.setText("ftp://" + AndroidDevices.getLocalIpAddress() + ":" + ServerFtplet.DEFAULT_PORT + "/");

        } else {
            getBinding().btnOpen.setText("打开");
            getBinding().textHint1.setText("打开后可以在计算机上管理手机上的文件请确保设备和计算机在同一局域网");
            // Both address views are hidden while the server is closed, so no stale address is
            // left showing.
            getBinding().textHint2.setVisibility(View.GONE);
            getBinding().textNetAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks arrive through onNoDoubleClick of the NoDoubleClickListener base class instead of
     * onClick.
     */
    private class BtnDoubleClickListener extends NoDoubleClickListener {
        @Override
        public void onNoDoubleClick(View v) {

            if (!ftp.isOpen()) {
                ftp.start();
            } else {

                ftp.stop();
            }
            showHint();

        }
    }

}
