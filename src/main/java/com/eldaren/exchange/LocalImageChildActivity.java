/*
 * Shows the images of one folder group and lets the user select all of them at once. The images
 * come from the ResourseManage singleton, which the caller must fill with setChildImages before
 * calling start. The position passed as the "key1" extra names the group whose select-all flag
 * this screen reads and writes. The toolbar title is worked out from the folder of the first
 * image, and the right-hand text toggles every image in the group. Leaving by either back path
 * writes the group flag back from the images' current state.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.eldaren.exchange.adapter.LocalChildImageAdapter;
import com.eldaren.exchange.databinding.SwActivityLocalImageBinding;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.LocalImageChildViewModel;

import java.io.File;
import java.util.List;

public class LocalImageChildActivity extends MTitleBaseActivity<LocalImageChildViewModel, SwActivityLocalImageBinding> {
    private LocalChildImageAdapter mLocalChildImageAdapter;
    private static final String LOCAL_IMAGE_LIST = "local_image_list";
    private List<LocalImage> childImages;
    /**
     * Group index read from the "key1" extra; it stays 0 when the extra is absent.
     */
    private int groupPosition = 0;

    /**
     * The launcher must already have stored the group's images with setChildImages, because
     * initViews reads them from the singleton and not from the intent.
     */
    public static void start(Activity activity, int position) {
        Intent intent = new Intent();
        intent.setClass(activity, LocalImageChildActivity.class);
        intent.putExtra("key1", position);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        showBanner(getBinding().linearFooterContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sw_activity_local_image;
    }

    @Override
    public void initViews() {
        addRightText("全选");
        setViewModel(new LocalImageChildViewModel());
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        groupPosition = getIntent().getIntExtra("key1", 0);
        childImages = ResourseManage.getInstance().getChildImages();
        // Needs at least one image, since get(0) throws on an empty list; LocalImageListActivity
        // only starts this screen for groups that have children.
        String parentPath = new File(childImages.get(0).getPath()).getParent();
        // Takes the last path segment, e.g. "/sdcard/foo/WeiXin" gives "WeiXin"; with no slash,
        // lastIndexOf returns -1 and the whole path is kept.
        String file_name = parentPath.substring(parentPath.lastIndexOf("/") + 1);
        // Known public folders get fixed titles; the camera and screenshot checks need the exact
        // DCIM subfolder, so deeper folders fall through to their own name.
        if (parentPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {
            setToolBarTitle("下载");
        } else if (parentPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
            setToolBarTitle("相册");
        } else if (parentPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera")) {
            setToolBarTitle("相机");
        } else if (parentPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Screenshots")) {
            setToolBarTitle("截图");
        } else if (file_name.equals("WeiXin")) {
            setToolBarTitle("微信");
        } else {
            setToolBarTitle(file_name);
        }
        getAllImages();
    }

    private void getAllImages() {
        mLocalChildImageAdapter = new LocalChildImageAdapter();
        mLocalChildImageAdapter.setData(childImages);
        getBinding().mListView.setAdapter(mLocalChildImageAdapter);
    }

    @Override
    public void setListener() {
        getRightView(0).setOnClickListener(mRightClickListener);
    }

    private View.OnClickListener mRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The toggle follows the stored group flag, not the images themselves, so the flag has
            // to be kept in step with the images, which onBackClick does.
            if (ResourseManage.getInstance().isGroupImageSelect(groupPosition)) {
                ResourseManage.getInstance().unselectImage(childImages);
                ResourseManage.getInstance().setGroupImageSelectMap(groupPosition, false);
            } else {
                ResourseManage.getInstance().selectImage(childImages);
                ResourseManage.getInstance().setGroupImageSelectMap(groupPosition, true);
            }
            ResourseManage.getInstance().change(FileTypeEnum.image);
            // Redraws so the checked state of each image shows the new selection.
            mLocalChildImageAdapter.notifyDataSetChanged();
        }
    };


    @Override
    public void onBackClick() {
        // Images can also be selected one by one in the adapter, so before closing, the group flag
        // is recomputed from getContainsSelectImageState over this group's images.
        ResourseManage.getInstance().setGroupImageSelectMap(groupPosition, ResourseManage.getInstance().getContainsSelectImageState(childImages));
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through onBackClick so the flag update is not skipped.
        onBackClick();
    }
}
