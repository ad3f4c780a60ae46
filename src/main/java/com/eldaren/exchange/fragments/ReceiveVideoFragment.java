/*
 * Lists received videos in a single-column sectioned list and opens a tapped video in an external
 * player. initViews creates the view model and adapter and gives the adapter to the view model to
 * fill. initData starts loading through that view model, and setListener registers the empty-list
 * callback and tap handler on it, so initViews must come first.
 */
package com.eldaren.exchange.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.databinding.RecyclerLayoutBinding;
import com.cydadex.library.utils.IntentUtils;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.ReceiveVideoAdapter;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.viewmodel.ReceiveVideoViewModel;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

public class ReceiveVideoFragment extends BaseFragment<ReceiveVideoViewModel, RecyclerLayoutBinding> {

    /**
     * Factory returning a new instance with no arguments set.
     */
    public static ReceiveVideoFragment getNewFragment() {
        return new ReceiveVideoFragment();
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
        setViewModel(new ReceiveVideoViewModel());
        // Paging and pull-to-refresh are turned off; the list is filled only by the view model's
        // load.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // A span count of 1 makes every header and every video row take the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        ReceiveVideoAdapter receiveVideoAdapter = new ReceiveVideoAdapter();
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(receiveVideoAdapter, gridLayoutManager));
        getBinding().mListView.setLayoutManager(gridLayoutManager);
        getBinding().mListView.setAdapter(receiveVideoAdapter);
        // The view model fills this adapter, and setListener attaches the tap handler to it.
        getViewModel().adapter = receiveVideoAdapter;
    }

    ReceiveVideoAdapter.OnVideoItemClickListener onVideoItemClickListener = new ReceiveVideoAdapter.OnVideoItemClickListener() {
        @Override
        public void onItemClick(View view, LocalVideo mLocalVideo, int section, int position) {
            // Opens the video path with a fixed video/mp4 type in the hosting activity.
            IntentUtils.openFile(mLocalVideo.getPath(),"video/mp4",getActivity());
        }
    };

    /**
     * Created with the fragment, but it touches the binding only when the view model signals an
     * empty list.
     */
    ReceiveFileViewModelCallbacks mReceiveFileViewModelCallbacks = new ReceiveFileViewModelCallbacks() {
        @Override
        public void onEmptyList() {
            super.onEmptyList();
            // Calls the base behaviour first, then shows the empty-state hint with its image.
            getBinding().mEmptyList.showHint(EmptyConfig.createNewInstance("哦，什么都没有哟!",R.mipmap.data_empty));
        }
    };

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(mReceiveFileViewModelCallbacks);
        getViewModel().adapter.setOnItemClickListener(onVideoItemClickListener);
    }
}
