/*
 * Runs the screen where the user picks which data categories to transfer and starts the transfer
 * flow. initViews builds the view model and list adapter, and every listener then reaches the
 * adapter through getViewModel(). Each selection change recomputes the shared sendFileSize and
 * selectFileTotalNum totals, and the button handler reads them before it sends the selection map
 * to ResourseManage and opens the QR code screen. Entries that are not yet granted go through a
 * VIP check, then a runtime permission request or a redirect to settings, and once granted their
 * record counts load asynchronously from ResourseManage.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.permission.PermissionsUtils;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.eldaren.exchange.adapter.PermissionCheckAdapter;
import com.eldaren.exchange.databinding.ActivityPermissionCheckBinding;
import com.eldaren.exchange.entity.PermissionEntity;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.PermissionCheckViewModel;
import com.eldaren.exchange.viewmodel.callbacks.PermissionCheckViewModelCallBacks;
import com.eldaren.exchange.vip.VipService;

import java.util.List;

public class PermissionCheckActivity extends MTitleBaseActivity<PermissionCheckViewModel, ActivityPermissionCheckBinding> {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. It is used only for the delayed refresh in initData, and onDestroy clears and
     * nulls it.
     */
    private Handler handler = new Handler();
    /**
     * Preference key that is set to true once the user acknowledges the Wi-Fi hint, after which
     * the button goes straight to the QR code screen.
     */
    public static final String SWITCH_HINT = "switch_hint";

    /**
     * Values for the "key1" extra; initViews falls back to 0 (RECEIVE_FILE) when the extra is
     * absent.
     */
    public static final int RECEIVE_FILE = 0;
    public static final int SEND_FILE = 1;

    private PermissionEntity mItemPermission;

    /**
     * 1为发送文件0为接收文件
     */
    public int type = 0;
    /**
     * Set when the user is sent to the settings dialog instead of a permission request, and
     * consumed once by onResume to re-check grants.
     */
    private boolean isToSystemPermissionSetting = false;

    public static String[] writeOrReadPermissions = new String[]{
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_SMS",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_CALL_LOG"
    };
    /**
     * Running totals, rebuilt from zero by onSelectCheckBoxChangeListener on every change;
     * sendFileSize is in bytes and selectFileTotalNum counts items across all checked entries.
     */
    private long sendFileSize = 0;
    private int selectFileTotalNum = 0;
    /**
     * Request codes for the reward video screen; onActivityResult acts only on
     * ADDRESSBOOK_AD_1_CODE.
     */
    private static final int ADDRESSBOOK_AD_1_CODE = 15;
    private static final int ADDRESSBOOK_AD_2_CODE = 16;

    /**
     * The type goes into the "key1" extra; with FLAG_ACTIVITY_CLEAR_TOP, an existing instance in
     * the task is brought forward and the activities above it are cleared.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key1", type);
        intent.setClass(context, PermissionCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();

        // Recomputes the totals 500 ms after init so the labels reflect what the adapter holds;
        // passing position 0 with false never triggers the ad prompt.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onSelectCheckBoxChangeListener.onChange(0, false);
            }
        }, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_check;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("资料选择");
        // Read before the view model is built because its constructor takes the type.
        type = getIntent().getIntExtra("key1", 0);
        setViewModel(new PermissionCheckViewModel(type));
        PermissionCheckAdapter mPermissionCheckAdapter = new PermissionCheckAdapter();
        getBinding().mMenuList.setAdapter(mPermissionCheckAdapter);
        // setListener and every listener dereference this field, so this method has to run before
        // them.
        getViewModel().mPermissionCheckAdapter = mPermissionCheckAdapter;
    }

    @Override
    protected void setListener() {
        // Registered on a singleton and removed in onDestroy; otherwise the singleton would keep
        // calling into a destroyed activity.
        ResourseManage.getInstance().addSelectChangeListener(onSelectChangeListener);
        getBinding().mMenuList.setOnItemClickListener(onItemClickListener);
        getBinding().btnOpenPermission.setOnClickListener(onClickListener);
        getViewModel().setOnViewModelCallback(mPermissionCheckViewModelCallBacks);
        getViewModel().mPermissionCheckAdapter.setOnSelectCheckBoxChangeListener(onSelectCheckBoxChangeListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The check uses the byte total, not the item count, so an empty selection gets only
            // an informational dialog whose button does nothing.
            if (sendFileSize <= 0) {
                AlertDialog dlg = new AlertDialog.Builder(PermissionCheckActivity.this).create();
                dlg.setMessage("发送数量不能为0，请选择要传输的数据!");
                dlg.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dlg.show();
                return;
            }

            Log.i("选择文件总数Files", selectFileTotalNum + "");
            boolean openVip = AdManage.getAdManage().getConfigAd().isOpenVip();
            boolean isVip = UserManage.getInstance().isVipUser();
            // The limit applies only when VIP is switched on in the ad config and the user is not
            // VIP: 31 selected items are blocked, 30 pass.
            if (!isVip && openVip && selectFileTotalNum > 30) {
                VipService.openVipDialogOrText(AppManager.getInstance().getTopActivity(),
                        "非vip只能选择30个文件，请开启vip");
                return;
            }

            // The selection is published to the singleton before navigation, so the next screen
            // sees the current checkboxes.
            ArrayMap<Integer, Boolean> map = getViewModel().mPermissionCheckAdapter.getSelectMap();
            ResourseManage.getInstance().setSelectMap(map);
            boolean switchCode = PreferenceUtils.getPrefBoolean(getApplication(), SWITCH_HINT, false);
            if (switchCode) {
                QRCodeCreateActivity.start(getActivity());
            } else {
                // The dialog cannot be cancelled, so the only way forward is its button, which
                // stores the flag and then opens the QR code screen.
                new android.app.AlertDialog.Builder(getActivity())
                        .setMessage("请确保新机和旧机在同一WIFI网络中")
                        .setCancelable(false)
                        .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PreferenceUtils.setPrefBoolean(getApplication(), SWITCH_HINT, true);
                                QRCodeCreateActivity.start(getActivity());
                            }
                        }).show();
            }
        }
    };


    PermissionCheckAdapter.OnSelectCheckBoxChangeListener onSelectCheckBoxChangeListener = new PermissionCheckAdapter.OnSelectCheckBoxChangeListener() {
        @Override
        public void onChange(int position, boolean isChecked) {

            //计算大小
            ArrayMap<Integer, Boolean> map = getViewModel().mPermissionCheckAdapter.getSelectMap();
            if (map != null) {

                sendFileSize = 0;
                selectFileTotalNum = 0;
                // Looks up Integer keys 0..size-1, so it relies on the map keys being contiguous
                // adapter positions that match getItem(i).
                for (int i = 0; i < map.size(); i++) {
                    if (map.get(i)) {
                        PermissionEntity permission = getViewModel().mPermissionCheckAdapter.getItem(i);
                        sendFileSize += permission.getFileSize();
                        selectFileTotalNum += permission.getSelectNum();
                    }
                }

                //估算时间（7M按照1秒计算）
                int divider = 7;
                // Integer division truncates: 20 MB (20971520 bytes) gives 20 / 7 = 2 seconds. 5
                // MB, or anything under 1 MB, gives 0 and is raised to 1 because some bytes are
                // selected. Zero bytes stays 0.
                int sendFileSizeMb = (int) (sendFileSize / 1024 / 1024);
                int sendTime = sendFileSizeMb / divider;
                if (sendTime <= 0 && sendFileSize > 0) {
                    sendTime = 1;
                }
                getBinding().textSendTime.setText(DateUtils.secondToTime(sendTime));
                getBinding().textBranchNum.setText(FileUtils.renderFileSize(sendFileSize));

                //选中联系人、短信、通话记录时，提示观看广告
                if (isChecked) {
                    if (position == 3 || position == 4 || position == 5) {
                        boolean addressbookAd = AdManage.getAdManage().getConfigAd().isRealUserAddressbookAd();
                        if (addressbookAd) {
                            android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(PermissionCheckActivity.this).create();
                            dlg.setCancelable(false);
                            String name = getViewModel().mPermissionCheckAdapter.getItem(position).getPermissionName();
                            dlg.setMessage("你好亲，因APP完全免费传输【" + name + "】麻烦帮我们看几秒广告吧，谢谢啦");
                            dlg.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RewardVideoActivity.start(PermissionCheckActivity.this, ADDRESSBOOK_AD_2_CODE);
                                }
                            });
                            dlg.show();
                        }
                    }
                }
            }
        }

        @Override
        public void hintVip(int position, String name) {
            // The adapter reports the entry name, and the VIP dialog is shown for it.
            VipService.openVipDialog(PermissionCheckActivity.this, name);
        }
    };


    PermissionCheckViewModelCallBacks mPermissionCheckViewModelCallBacks = new PermissionCheckViewModelCallBacks() {
        @Override
        public void onAllFocus(boolean isAllOk) {
            // Only a false result does anything: it shows a notice whose button only dismisses it.
            if (!isAllOk) {
                new android.app.AlertDialog.Builder(getActivity())
                        .setMessage("请开启权限")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
    };
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Entries whose isFocus is false go through the VIP check and then the permission
            // flow. Focused entries open the local picker for their title, and other focused
            // titles do nothing.
            mItemPermission = getViewModel().mPermissionCheckAdapter.getItem(position);
            if (null != mItemPermission) {
                if (!mItemPermission.isFocus()) {
                    boolean openVip = AdManage.getAdManage().getConfigAd().isOpenVip();
                    boolean isVip = UserManage.getInstance().isVipUser();
                    if (openVip && !isVip){
                        VipService.openVipDialog(PermissionCheckActivity.this,mItemPermission.getPermissionName());
                    }else {
                        toApplyAddressbookInfo();
                    }
                } else {
                    String title = mItemPermission.getPermissionName();
                    // Matches exact display titles, so renaming an entry in the adapter silently
                    // breaks its navigation.
                    if (title.equals("图片")) {
                        LocalImageListActivity.start(getActivity());
                    } else if (title.equals("视频")) {
                        LocalVideoListActivity.start(getActivity());
                    } else if (title.equals("音乐")) {
                        LocalMusicListActivity.start(getActivity());
                    }
                }
            }
        }
    };

    ResourseManage.OnSelectChangeListener onSelectChangeListener = new ResourseManage.OnSelectChangeListener() {

        @Override
        public void onChange(FileTypeEnum fte) {
            try {
                // Each file type maps to a fixed adapter position: 0 images, 1 video, 2 music. The
                // count and byte size are copied from the singleton's current selection, and then
                // the totals and the list are refreshed.
                if (fte == FileTypeEnum.music) {
                    PermissionEntity permission = getViewModel().mPermissionCheckAdapter.getItem(2);
                    permission.setSelectNum(ResourseManage.getInstance().getSelectMusicLists().size());
                    permission.setFileSize(ResourseManage.getInstance().getSelectMusicSize());
                } else if (fte == FileTypeEnum.video) {

                    PermissionEntity permission = getViewModel().mPermissionCheckAdapter.getItem(1);
                    permission.setFileSize(ResourseManage.getInstance().getSelectVideoSize());
                    permission.setSelectNum(ResourseManage.getInstance().getSelectVideoLists().size());
                } else if (fte == FileTypeEnum.image) {

                    PermissionEntity permission = getViewModel().mPermissionCheckAdapter.getItem(0);
                    permission.setFileSize(ResourseManage.getInstance().getSelectImageSize());
                    permission.setSelectNum(ResourseManage.getInstance().getSelectImageLists().size());
                }

                onSelectCheckBoxChangeListener.onChange(0, false);
                getViewModel().mPermissionCheckAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }
    };

    private void toApplyAddressbookInfo() {
        // Only the first permission of the entry is validated. When
        // PermissionCheck.PermissionValidation returns true, no request is made: the settings
        // dialog is shown and the flag is set so onResume re-checks the entries.
        String permission = mItemPermission.getPermissionItem()[0];
        if (PermissionCheck.PermissionValidation(getActivity(), permission)) {

            PermissionCheck.PermissionRefuseDialog(getActivity(), "禁止" + StringUtils.getAppName(getApplication()) + "的【" + mItemPermission.getPermissionName() + "权限】后将会出现无法传输" + mItemPermission.getPermissionName() + "的问题，是否前往设置中开启【" + mItemPermission.getPermissionName() + "权限】");
            isToSystemPermissionSetting = true;


        } else {
            // Requests every permission of the entry. The data loads only when all are granted; a
            // partial grant only shows a toast.
            XXPermissions.with(getActivity())
                    .permission(mItemPermission.getPermissionItem())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                updateAddressbookInfo(mItemPermission);
                            } else {
                                ToastUtils.showToast("开启失败，请在应用设置中开启");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Records the first permission of the entry through
                            // markingPermissionApply, which PermissionValidation is consulted with
                            // on the next tap.
                            PermissionCheck.markingPermissionApply(getActivity(), mItemPermission.getPermissionItem()[0]);
                            ToastUtils.showToast("开启失败!");
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ResourseManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
        // Drops the pending 500 ms refresh so it cannot run after destroy. The handler is nulled
        // afterwards, so nothing may post to it once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


    private void updateAddressbookInfo(PermissionEntity permission) {

        // Branches on the display name. The SMS branch first queries the SMS provider and closes
        // the cursor without reading it; an exception there skips the count load entirely. This
        // branch sets focus before the asynchronous load, while the other branches set it only in
        // onSuccess.
        if (permission.getPermissionName().equals("短信息")) {
            try {
                Uri uri = Uri.parse("content://sms/");
                Cursor cursor = getContentResolver().query(uri, new String[]{"_id", "address", "body", "date", "type"}, null, null, null);
                if (cursor != null) cursor.close();

                permission.setFocus(true);
                ResourseManage.getInstance().getSmsListCallBack(new AppResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // The record count becomes both the selected and the total count, and the
                        // size becomes count + 1224 (50 messages gives 1274). The entry's position
                        // is then marked selected, the totals are recomputed, and the view model
                        // is updated.
                        permission.setSelectNum(integer);
                        permission.setTotalNum(integer);
                        permission.setFileSize(permission.getTotalNum() + 1224);
                        getViewModel().setSelectPosition(4, true);
                        onSelectCheckBoxChangeListener.onChange(0, false);
                        getViewModel().updatePermission(permission);
                    }

                    @Override
                    public void onError(AppException e) {

                    }
                });
            } catch (Exception e) {
                System.out.println("");
            }
        } else if (permission.getPermissionName().equals("联系人")) {
            // Contacts use position 3. Focus is set only after the count arrives, so a failed load
            // leaves the entry unfocused and tappable again.
            ResourseManage.getInstance().getContactRecordCallBack(new AppResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    permission.setSelectNum(integer);
                    permission.setTotalNum(integer);
                    permission.setFileSize(permission.getTotalNum() + 1224);
                    getViewModel().setSelectPosition(3, true);
                    onSelectCheckBoxChangeListener.onChange(0, false);
                    permission.setFocus(true);
                    getViewModel().updatePermission(permission);
                }

                @Override
                public void onError(AppException e) {

                }
            });
        }

        // A separate if, not else-if, but the names differ, so at most one of the three branches
        // runs for an entry.
        if (permission.getPermissionName().equals("通话记录")) {
            ResourseManage.getInstance().getCallListCallBack(new AppResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    permission.setSelectNum(integer);
                    permission.setTotalNum(integer);
                    permission.setFileSize(permission.getTotalNum() + 1224);
                    getViewModel().setSelectPosition(5, true);
                    onSelectCheckBoxChangeListener.onChange(0, false);
                    permission.setFocus(true);
                    getViewModel().updatePermission(permission);
                }

                @Override
                public void onError(AppException e) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so the scan runs once per visit to settings. Indices from 3
        // up are scanned, and each entry that is still unfocused but now has all of its
        // permissions granted is focused and loaded.
        if (isToSystemPermissionSetting) {
            isToSystemPermissionSetting = false;
            for (int i = 3; i < getViewModel().mPermissionCheckAdapter.getCount(); i++) {
                PermissionEntity permission = getViewModel().mPermissionCheckAdapter.getItem(i);
                if (!permission.isFocus()) {
                    boolean granted = PermissionsUtils.hasPermissions(getApplication(), permission.getPermissionItem());
                    if (granted) {
                        permission.setFocus(true);
                        updateAddressbookInfo(permission);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code restarts the permission flow for the last tapped entry; other
        // results are ignored here.
        if (requestCode == ADDRESSBOOK_AD_1_CODE) {
            toApplyAddressbookInfo();
        }
    }
}
