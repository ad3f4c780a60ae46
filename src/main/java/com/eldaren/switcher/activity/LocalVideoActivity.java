/*
 * Shows the videos of one folder in a two-column staggered grid and lets the user cast or open a
 * tapped video. The list comes straight from the launching LocalVideo's children, with no database
 * reload. A tap opens a boom menu on that item. Its first button casts the video through
 * ProjectionScreenManage or, with no device added, shows a device dialog; any other button hands
 * the file to an external app. mItemClickLocalVideo carries the tapped video from the item click
 * into the menu and dialog callbacks. Selecting a device re-enters the menu handler as if button 0
 * were pressed.
 */
package com.eldaren.switcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.DisplayUtil;
import com.cydadex.library.utils.IntentUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.SuccessActivity;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.adapter.LocalChildVideoAdapter;
import com.eldaren.switcher.databinding.ActivityLocalVideoBinding;
import com.eldaren.switcher.dialogs.ProjectionScreenDeviceDialog;
import com.eldaren.switcher.entity.LocalVideo;
import com.eldaren.switcher.views.SpaceItemDecoration;

import java.io.File;
import java.util.List;

import org.teleal.cling.model.meta.Device;

public class LocalVideoActivity extends MTitleBaseActivity<ViewModel, ActivityLocalVideoBinding> {
    /**
     * Intent extra key shared by start and initViews for the parcelable LocalVideo.
     */
    private static final String LOCAL_VIDEO_LIST = "local_video_list";
    private LocalVideo mLocalVideo;
    private LocalChildVideoAdapter mLocalChildVideoAdapter;
    /**
     * Video tapped last; it is set before the menu is shown and read by the menu handler and,
     * through it, by the dialog callback.
     */
    private LocalVideo mItemClickLocalVideo = null;
    /**
     * Number of grid columns passed to the staggered layout manager.
     */
    public final int GRID_SPAN_COUNT = 2;
    private ProjectionScreenDeviceDialog mProjectionScreenDeviceDialog = null;

    public static void start(Activity activity, LocalVideo localVideo) {
        Intent intent = new Intent();
        intent.setClass(activity, LocalVideoActivity.class);
        intent.putExtra(LOCAL_VIDEO_LIST, localVideo);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initViews() {
        setViewModel(new ViewModel());
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        mLocalVideo = getIntent().getParcelableExtra(LOCAL_VIDEO_LIST);
        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(GRID_SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        // Gap between grid items, 10 dp converted to pixels for the current screen density.
        getBinding().mListView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getApplication(), 10)));
        List<LocalVideo> childVideos = mLocalVideo.getChildVideos();
        // Requires a non-empty child list; the first video's parent directory names the folder.
        String folderPath = new File(childVideos.get(0).getPath()).getParent();
        // 录屏文件夹
        String recordFolderPath = "AiRecordScreen";
        String folderName =  folderPath.substring(folderPath.lastIndexOf("/")+1);
        if (folderPath.contains(recordFolderPath)) {
            setToolBarTitle("录屏文件夹");
        } else if (folderName.equals("WeiXin")) {
            setToolBarTitle("微信");
        } else {
            setToolBarTitle(folderName);
        }
        // setListener dereferences this adapter, so it depends on initViews having created it
        // first.
        mLocalChildVideoAdapter = new LocalChildVideoAdapter();
        getBinding().mListView.setAdapter(mLocalChildVideoAdapter);
        mLocalChildVideoAdapter.setData(childVideos);
        mLocalChildVideoAdapter.notifyDataSetChanged();
        showBanner(getBinding().linearFooterContent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        mLocalChildVideoAdapter.setOnItemClickListener(onItemClickListener);
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int index, Object object, View view) {
            // The adapter's item object is cast to LocalVideo, so the adapter must hand LocalVideo
            // instances here.
            mItemClickLocalVideo = (LocalVideo) object;
            if (mItemClickLocalVideo != null) {
                // The menu button is looked up inside the tapped item's view, and the shared
                // listener is attached again on every tap before the menu opens.
                BoomMenuButton boomMenuButton = view.findViewById(R.id.bmb2);
                boomMenuButton.setOnBoomListener(mOnBoomListener);
                boomMenuButton.boom();
            }
        }
    };

    OnBoomListener mOnBoomListener = new OnBoomListener() {
        @Override
        public void onClicked(int i, BoomButton boomButton) {
            // Button 0 casts. Any other button opens the file externally with a fixed video/mp4
            // type, whatever the video's own mime type.
            if (i == 0) {
                if (ProjectionScreenManage.get().isAddDevice()) {
                    ProjectionScreenManage.get().play(mItemClickLocalVideo.getDisplayName(), mItemClickLocalVideo.getPath(), mItemClickLocalVideo.getMimeType());
                    ToastUtils.showToast("投屏中...");
                    // The success screen opens as soon as play returns, without waiting for any
                    // playback result.
                    SuccessActivity.start(getActivity(), "投屏成功");
                } else {
                    ToastUtils.showToast("请先连接电视设备");
                    // A new dialog is built on each attempt; the old reference is dropped without
                    // being dismissed.
                    mProjectionScreenDeviceDialog = null;
                    mProjectionScreenDeviceDialog = new ProjectionScreenDeviceDialog(getActivity());
                    mProjectionScreenDeviceDialog.setOnSelectDeviceListener(onSelectDeviceListener);
                    mProjectionScreenDeviceDialog.show();
                }
            } else {
                IntentUtils.openExternalFile(mItemClickLocalVideo.getPath(), "video/mp4", getActivity());
            }
        }
        @Override
        public void onBackgroundClick() {

        }
        @Override
        public void onBoomWillShow() {

        }
        @Override
        public void onBoomDidShow() {

        }
        @Override
        public void onBoomWillHide() {

        }
        @Override
        public void onBoomDidHide() {

        }
    };

    ProjectionScreenDeviceDialog.OnSelectDeviceListener onSelectDeviceListener = new ProjectionScreenDeviceDialog.OnSelectDeviceListener() {
        @Override
        public void selectDevice(Device device) {
            // Replays the button 0 branch with a null button, which that branch never reads. If a
            // device is now added, the video plays; otherwise the dialog is shown again.
            mOnBoomListener.onClicked(0, null);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps an open dialog from outliving the activity it belongs to.
        if (mProjectionScreenDeviceDialog != null) {
            mProjectionScreenDeviceDialog.dismiss();
        }
        mProjectionScreenDeviceDialog = null;
    }
}
