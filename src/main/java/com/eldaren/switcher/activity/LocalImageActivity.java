/*
 * Lists the images of one folder and casts a tapped image to a TV device. The activity is launched
 * through start with a LocalImage. initViews takes the folder from that image's first child, picks
 * the toolbar title, and then getAllImages reloads the folder's full image list from DBManage for
 * the adapter. A tap plays the image through ProjectionScreenManage when a device is already
 * added. Otherwise it opens a device dialog, and choosing a device there plays the same image,
 * because mClickLocalImage is shared between both callbacks.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.adapter.LocalChildImageAdapter;
import com.eldaren.switcher.databinding.ActivityLocalImageBinding;
import com.eldaren.switcher.db.DBManage;
import com.eldaren.switcher.dialogs.ProjectionScreenDeviceDialog;
import com.eldaren.switcher.entity.LocalImage;

import java.io.File;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class LocalImageActivity extends MTitleBaseActivity<ViewModel, ActivityLocalImageBinding> {
    /**
     * Intent extra key that start writes and initViews reads; both must use the same key for the
     * parcelable to arrive.
     */
    private static final String LOCAL_IMAGE_LIST = "local_image_list";
    private LocalChildImageAdapter mLocalChildImageAdapter;
    private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;
    private List<LocalImage> childImages;
    /**
     * Image tapped last; the item click listener sets it before the device dialog can exist, and
     * the dialog callback reads it.
     */
    LocalImage mClickLocalImage = null;

    public static void start(Activity activity, LocalImage localImage) {
        Intent intent = new Intent();
        intent.setClass(activity, LocalImageActivity.class);
        intent.putExtra(LOCAL_IMAGE_LIST, localImage);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_image;
    }

    @Override
    public void initViews() {
        setViewModel(new ViewModel());
        // Expects the LocalImage passed to start, with at least one child image, since the first
        // child's path decides the folder.
        LocalImage localImage = getIntent().getParcelableExtra(LOCAL_IMAGE_LIST);
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        childImages = localImage.getChildImages();
        // Parent directory of the first image, e.g. /storage/emulated/0/DCIM/Camera/a.jpg gives
        // /storage/emulated/0/DCIM/Camera, so folderName below becomes Camera.
        String folderPath = new File(childImages.get(0).getPath()).getParent();
        String folderName =  folderPath.substring(folderPath.lastIndexOf("/")+1);
        // Known public directories are compared by full path, with Camera and Screenshots checked
        // only directly under DCIM. WeiXin is compared by last segment alone, so a folder of that
        // name anywhere gets the fixed title; anything else shows its own folder name.
        if (folderPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {
            setToolBarTitle("下载");
        } else if (folderPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
            setToolBarTitle("相册");
        } else if (folderPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/" + "Camera")) {
            setToolBarTitle("相机");
        } else if (folderPath.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/" + "Screenshots")) {
            setToolBarTitle("截图");
        } else if (folderName.equals("WeiXin")) {
            setToolBarTitle("微信");
        } else {
            setToolBarTitle(folderName);
        }
        getAllImages();
        showBanner(getBinding().linearFooterContent);
    }

    /**
     * Replaces the list from the intent with the database's list for the same folder, so the grid
     * shows what DBManage returns. It must run after initViews has set childImages, because it
     * reads that list's first path.
     */
    private void getAllImages() {
        String folderPath = new File(childImages.get(0).getPath()).getParent();
        childImages = DBManage.getDBManage(getApplication()).getFolderAllImageList(folderPath);
        mLocalChildImageAdapter = new LocalChildImageAdapter();
        mLocalChildImageAdapter.setData(childImages);
        getBinding().mListView.setAdapter(mLocalChildImageAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
            mClickLocalImage = mLocalChildImageAdapter.getItem(index);
            // Playback and the dialog are skipped when the adapter yields no item for the
            // position.
            if (mClickLocalImage != null) {
                if (ProjectionScreenManage.get().isAddDevice()) {
                    ProjectionScreenManage.get().play(mClickLocalImage.getDisplayName(), mClickLocalImage.getPath(), mClickLocalImage.getMimeType());
                    ToastUtils.showToast("投屏中...");
                } else {
                    ToastUtils.showToast("请先连接电视设备");
                    // Each tap without a device builds a fresh dialog; the previous reference is
                    // dropped without being dismissed.
                    mProjectionScreenDeviceDialog = null;
                    mProjectionScreenDeviceDialog = new ProjectionScreenDeviceDialog(getActivity());
                    mProjectionScreenDeviceDialog.setOnSelectDeviceListener(onSelectDeviceListener);
                    mProjectionScreenDeviceDialog.show();
                }
            }
        }
    };

    ProjectionScreenDeviceDialog.OnSelectDeviceListener onSelectDeviceListener = new ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
        @Override
        public void selectDevice(Device device) {
            // The chosen device argument is not used; the stored tapped image is played exactly as
            // in the connected branch.
            ProjectionScreenManage.get().play(mClickLocalImage.getDisplayName(), mClickLocalImage.getPath(), mClickLocalImage.getMimeType());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps an open dialog from outliving the activity window it was
        // shown on.
        if (mProjectionScreenDeviceDialog != null) {
            mProjectionScreenDeviceDialog.dismiss();
        }
        mProjectionScreenDeviceDialog = null;
    }
}
