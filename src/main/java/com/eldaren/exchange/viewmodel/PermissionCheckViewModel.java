/*
 * Builds the permission rows that a PermissionCheckAdapter displays and hands them to that
 * adapter. The caller passes type to the constructor and assigns mPermissionCheckAdapter before
 * init runs, because init immediately rebuilds the rows through permissionData and pushes them
 * into the adapter. With type 1, each row pairs one media or record permission with its grant
 * state and with the counts and sizes held by the ResourseManage singleton. Any other type gives
 * one row per entry of PermissionCheckActivity.writeOrReadPermissions. Later selection and refresh
 * calls go straight to the same adapter.
 */
package com.eldaren.exchange.viewmodel;

import android.Manifest;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cydadex.ad.AdManage;
import com.cydadex.library.permission.PermissionsUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.PermissionCheckActivity;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.PermissionCheckAdapter;
import com.eldaren.exchange.entity.PermissionEntity;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.callbacks.PermissionCheckViewModelCallBacks;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckViewModel extends ViewModel<PermissionCheckViewModelCallBacks> {

    /**
     * 1 builds six fixed rows for images, video, music, contacts, SMS and call log; any other
     * value builds one row per entry of PermissionCheckActivity.writeOrReadPermissions.
     */
    private int type = 0;//1: per media type items, otherwise the read/write permissions of PermissionCheckActivity

    /**
     * Public so the owner can attach the adapter; it stays null until then, and init,
     * setSelectPosition and updatePermission all dereference it.
     */
    public PermissionCheckAdapter mPermissionCheckAdapter = null;

    /**
     * This is the only place type is set, so the row layout is fixed for the life of the instance.
     */
    public PermissionCheckViewModel(int type) {
        this.type = type;

    }

    /**
     * Builds and publishes the rows once; call it only after mPermissionCheckAdapter has been
     * assigned.
     */
    @Override
    public void init() {

        permissionData();

    }


    /**
     * Each call creates a fresh list of new PermissionEntity objects and replaces the adapter's
     * data, so rows are rebuilt from the current grant state rather than patched in place.
     */
    private void permissionData() {
        // Runs on every rebuild, for both values of type, before any row is built.
        ResourseManage.getInstance().clearGroupImageSelectMap();
        List<PermissionEntity> permissionEntities = new ArrayList<>();
        if (type == 1) {
            // Six passes, one per fixed row; the index picks the branch, and index 5 falls to the
            // final else, which builds the call log row.
            for (int i = 0; i < 6; i++) {
                PermissionEntity permissionEntity = new PermissionEntity();
                if (i == 0) {
                    // Of all the rows, only the image row also marks itself selected by default
                    // when granted; the video and music rows set focus alone.
                    if (XXPermissions.isGranted(application, Permission.READ_MEDIA_IMAGES))
                    {
                        permissionEntity.setFocus(true);
                        permissionEntity.setDefaultSelect(true);
                    }
                    else
                        permissionEntity.setFocus(false);
                    // Each row carries the single permission it stands for, in a one-element
                    // array.
                    permissionEntity.setPermissionItem(new String[]{Permission.READ_MEDIA_IMAGES});
                    permissionEntity.setClickable(true);
                    permissionEntity.setPermissionName("图片");
                    // Size, selected count and total are read from ResourseManage whether or not
                    // the permission is granted, unlike the contacts, SMS and call log rows below.
                    permissionEntity.setFileSize(ResourseManage.getInstance().getSelectImageSize());
                    permissionEntity.setSelectNum(ResourseManage.getInstance().getSelectImageLists().size());
                    permissionEntity.setTotalNum(ResourseManage.getInstance().getImageList().size());
                    permissionEntity.setDrawableIcon(R.mipmap.icon_image);
                    permissionEntity.setIntroduction("用于读取写入图片文件");
                } else if (i == 1) {
                    if (XXPermissions.isGranted(application, Permission.READ_MEDIA_VIDEO))
                        permissionEntity.setFocus(true);
                    else
                        permissionEntity.setFocus(false);
                    permissionEntity.setPermissionItem(new String[]{Permission.READ_MEDIA_VIDEO});
                    permissionEntity.setClickable(true);
                    permissionEntity.setFileSize(ResourseManage.getInstance().getSelectVideoSize());
                    permissionEntity.setSelectNum(ResourseManage.getInstance().getSelectVideoLists().size());
                    permissionEntity.setTotalNum(ResourseManage.getInstance().getVideoList().size());
                    permissionEntity.setDrawableIcon(R.mipmap.icon_video);
                    permissionEntity.setPermissionName("视频");
                    permissionEntity.setIntroduction("用于读取写入视频文件");
                } else if (i == 2) {
                    if (XXPermissions.isGranted(application, Permission.READ_MEDIA_AUDIO))
                        permissionEntity.setFocus(true);
                    else
                        permissionEntity.setFocus(false);
                    permissionEntity.setPermissionItem(new String[]{Permission.READ_MEDIA_AUDIO});
                    permissionEntity.setClickable(true);
                    permissionEntity.setDrawableIcon(R.mipmap.icon_music);
                    permissionEntity.setPermissionName("音乐");
                    permissionEntity.setFileSize(ResourseManage.getInstance().getSelectMusicSize());
                    permissionEntity.setSelectNum(ResourseManage.getInstance().getSelectMusicLists().size());
                    permissionEntity.setTotalNum(ResourseManage.getInstance().getMusicList().size());
                    permissionEntity.setIntroduction("用于读取写入音乐文件");
                } else if (i == 3) {
                    // Focus, counts and size are set only when hasPermissions returns true;
                    // otherwise the row keeps the PermissionEntity defaults for them.
                    if (PermissionsUtils.hasPermissions(application, Manifest.permission.READ_CONTACTS)) {
                        permissionEntity.setDefaultSelect(false);
                        permissionEntity.setFocus(true);
                        // Selected and total counts are both the stored contact record size, so a
                        // granted row starts with every record counted as selected.
                        permissionEntity.setSelectNum(ResourseManage.getInstance().getContactRecordSize());
                        permissionEntity.setTotalNum(ResourseManage.getInstance().getContactRecordSize());
                        // Size is the record count plus 34 * 36 = 1224; for example, 10 contacts
                        // give 1234, and 0 contacts still give 1224.
                        permissionEntity.setFileSize(permissionEntity.getTotalNum() + 34 * 36);
                    } else
                        permissionEntity.setFocus(false);
                    permissionEntity.setPermissionItem(new String[]{Manifest.permission.READ_CONTACTS});
                    // The contacts, SMS and call log rows take their VIP badge from the ad
                    // configuration and never call setClickable, so their clickability stays at
                    // the PermissionEntity default.
                    permissionEntity.setVipIcon(AdManage.getAdManage().getConfigAd().isOpenVip());
                    permissionEntity.setDrawableIcon(R.mipmap.icon_contect);
                    permissionEntity.setPermissionName("联系人");
                    permissionEntity.setIntroduction("用于写入导入的用户联系人信息");
                } else if (i == 4) {
                    if (PermissionsUtils.hasPermissions(application, Manifest.permission.READ_SMS)) {
                        permissionEntity.setDefaultSelect(false);
                        permissionEntity.setFocus(true);
                        // As with contacts, selected and total both equal the SMS history size,
                        // and the size adds the same 1224 to that count.
                        permissionEntity.setSelectNum(ResourseManage.getInstance().getSmsHistorySize());
                        permissionEntity.setTotalNum(ResourseManage.getInstance().getSmsHistorySize());
                        permissionEntity.setFileSize(permissionEntity.getTotalNum() + 34 * 36);
                    } else
                        permissionEntity.setFocus(false);
                    String[] permissionStrings = new String[]{Manifest.permission.READ_SMS};
                    permissionEntity.setVipIcon(AdManage.getAdManage().getConfigAd().isOpenVip());
                    permissionEntity.setPermissionItem(permissionStrings);
                    permissionEntity.setPermissionName("短信息");
                    permissionEntity.setDrawableIcon(R.mipmap.icon_sms);
                    permissionEntity.setIntroduction("用于写入导入的用户短信息");
                } else {
                    // Unlike the contacts and SMS rows, a granted call log row leaves
                    // defaultSelect untouched.
                    if (PermissionsUtils.hasPermissions(application, Manifest.permission.READ_CALL_LOG)) {
                        permissionEntity.setSelectNum(ResourseManage.getInstance().getCallHistorySize());
                        permissionEntity.setTotalNum(ResourseManage.getInstance().getCallHistorySize());
                        permissionEntity.setFileSize(permissionEntity.getTotalNum() + 34 * 36);
                        permissionEntity.setFocus(true);
                    } else
                        permissionEntity.setFocus(false);
                    permissionEntity.setPermissionItem(new String[]{Manifest.permission.READ_CALL_LOG});
                    permissionEntity.setDrawableIcon(R.mipmap.icon_call);
                    permissionEntity.setVipIcon(AdManage.getAdManage().getConfigAd().isOpenVip());
                    permissionEntity.setPermissionName("通话记录");
                    permissionEntity.setIntroduction("用于写入导入的用户通话记录");
                }
                permissionEntities.add(permissionEntity);
            }
        } else {
            // One row per array entry, in array order; an empty array yields an empty list.
            for (int i = 0; i < PermissionCheckActivity.writeOrReadPermissions.length; i++) {
                PermissionEntity permissionEntity = new PermissionEntity();
                String permission = PermissionCheckActivity.writeOrReadPermissions[i];
                // Focus is true when the permission at this index is granted.
                permissionEntity.setFocus(PermissionsUtils.hasPermissions(application, permission));
                // Labels are tied to array positions: index 0 is storage, 1 contacts, 2 SMS, 3
                // call log. Any entry past index 3 keeps only its focus flag and the entity
                // defaults.
                if (i == 0) {
                    permissionEntity.setPermissionName("读取存储卡");
                    permissionEntity.setDrawableIcon(R.mipmap.icon_read_file);
                    permissionEntity.setIntroduction("用于存储卡里读取图片、视频、音乐等文件");
                } else if (i == 1) {
                    permissionEntity.setPermissionName("联系人");
                    permissionEntity.setDrawableIcon(R.mipmap.icon_contect);
                    permissionEntity.setIntroduction("用于获取本机联系人信息");
                } else if (i == 2) {
                    permissionEntity.setPermissionName("短信息");
                    permissionEntity.setIntroduction("用于获取本机短信记录信息");
                    permissionEntity.setDrawableIcon(R.mipmap.icon_sms);
                } else if (i == 3) {
                    permissionEntity.setPermissionName("通话记录");
                    permissionEntity.setDrawableIcon(R.mipmap.icon_call);
                    permissionEntity.setIntroduction("用于获取本机通话记录信息");
                }

                permissionEntities.add(permissionEntity);
            }
        }
        // Replaces the whole data set and then redraws every row, since no per-item change notice
        // is sent.
        mPermissionCheckAdapter.setData(permissionEntities);
        mPermissionCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the position and flag straight to the adapter; position indexes the list built by
     * permissionData, in the same order.
     */
    public void setSelectPosition(int position, boolean select) {
        mPermissionCheckAdapter.setSelect(position, select);
    }


    /**
     * Redraws all rows from the adapter's current data without calling permissionData, so grant
     * states and counts are not re-read here.
     */
    public void updatePermission(PermissionEntity permissionEntity) {
        mPermissionCheckAdapter.notifyDataSetChanged();
    }

}
