/*
 * Shows local video entries in a two-column staggered grid with pull-to-refresh, using the same
 * view model and adapter setup as the image list. Tapping a folder, or an entry with no type,
 * opens LocalVideoActivity for it. Tapping a file opens the boom menu inside that grid item. Its
 * first button casts through ProjectionScreenManage, and any other button opens an external
 * player. The tapped entry is kept in a field so the menu callback can read it later.
 */
package com.eldaren.switcher.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.RecyclerLayoutBinding;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.IntentUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldaren.projection.ProjectionScreenManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.activity.LocalVideoActivity;
import com.eldaren.switcher.activity.ProjectionScreenActivity;
import com.eldaren.switcher.adapter.LocalVideoAdapter;
import com.eldaren.switcher.entity.LocalVideo;
import com.eldaren.switcher.viewmodel.LocalVideoViewModel;

import java.util.List;

public class LocalVideoFragment extends BaseFragment<LocalVideoViewModel, RecyclerLayoutBinding> {

    /**
     * Number of grid columns passed to the layout manager.
     */
    public final int GRID_SPAN_COUNT =2;

    public static LocalVideoFragment getNewFragment() {
        return new LocalVideoFragment();
    }

    /**
     * Set on every tap before the menu opens. The boom listener reads it when a button is pressed.
     */
    private LocalVideo mItemClickLocalVideo = null;

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public int getLayoutId() {
        // Uses the shared recycler layout from the library instead of a layout of this app.
        return com.cydadex.library.R.layout.recycler_layout;
    }

    @Override
    public void initViews() {
        setViewModel(new LocalVideoViewModel());

        getBinding().mRefreshLayout.setEnableRefresh(true);
        getBinding().mRefreshLayout.setEnableLoadMore(false);

        getBinding().linearListLayout.setBackgroundColor(ContextCompat.getColor(getActivity().getApplication(), com.cydadex.library.R.color.text_efefef));

        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(GRID_SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));

        LocalVideoAdapter localVideoAdapter = new LocalVideoAdapter();
        getBinding().mListView.setAdapter(localVideoAdapter);
        // setListener reads the adapter through the view model, so it must be stored here first.
        getViewModel().mLocalVideoAdapter = localVideoAdapter;
    }

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(onRefreshListener);
        getViewModel().mLocalVideoAdapter.setOnItemClickListener(onItemClickListener);
    }

    OnItemClickListener<LocalVideo> onItemClickListener = new OnItemClickListener<LocalVideo>() {
        @Override
        public void onItemClick(int position, LocalVideo localVideo, View childView) {
            mItemClickLocalVideo = localVideo;

            // Only the file type opens the menu. folder and a null type both fall through to
            // LocalVideoActivity.
            if (mItemClickLocalVideo.getLocalFileType() == LocalVideo.LocalFileType.file) {
                // The menu is looked up inside the tapped item's view. Its listener is set again
                // on every tap, before boom() opens it.
                final BoomMenuButton bmb = childView.findViewById(R.id.bmb2);
                bmb.setOnBoomListener(mOnBoomListener);
                bmb.boom();

            } else {
                LocalVideoActivity.start(getActivity(), mItemClickLocalVideo);
            }
        }
    };

    OnBoomListener mOnBoomListener = new OnBoomListener() {
        @Override
        public void onClicked(int index, BoomButton boomButton) {
            // Index 0 casts the video. Every other index goes to the external player branch.
            if (index == 0) {
                //投屏
                if (ProjectionScreenManage.get().isAddDevice()) {
                    // Plays the first entry of the tapped item's child list, using that child's
                    // name, path and MIME type.
                    List<LocalVideo> value = mItemClickLocalVideo.getChildVideos();
                    ProjectionScreenManage.get().play(value.get(0).getDisplayName(), value.get(0).getPath(), value.get(0).getMimeType());
                    ToastUtils.showToast("投屏中...");
                } else {
                    // When no device is set, a prompt and a device search only happen if the host
                    // is ProjectionScreenActivity. Otherwise the press does nothing.
                    if (getActivity() instanceof ProjectionScreenActivity) {
                        ToastUtils.showToast("请先连接电视设备");
                        ((ProjectionScreenActivity) getActivity()).searchDevice();
                    }
                }
            } else {
                //外部播放器播放
                List<LocalVideo> value = mItemClickLocalVideo.getChildVideos();
                // Always opens the first child with the fixed type video/mp4, not with its stored
                // mimeType.
                IntentUtils.openExternalFile(value.get(0).getPath(), "video/mp4", getActivity());
            }
        }

        // The other menu callbacks are intentionally empty.
        @Override
        public void onBackgroundClick() {}

        @Override
        public void onBoomWillHide() {}

        @Override
        public void onBoomDidHide() {}

        @Override
        public void onBoomWillShow() {}

        @Override
        public void onBoomDidShow() {}
    };

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A pull reloads through the same init used for the first load.
            getViewModel().init();
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onRefreshComplete() {
            super.onRefreshComplete();
            // Stops the refresh spinner after the view model reports that reloading is done.
            getBinding().mRefreshLayout.finishRefresh();
        }
    };
}
