/*
 * Shows received images in a three-column sectioned grid and opens a tapped image in an external
 * viewer. initViews builds the view model, adapter and grid, then hands the adapter to the view
 * model. initData asks that view model to load, and setListener wires the empty-list callback and
 * item clicks onto it, so both depend on initViews having run first.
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
import com.eldaren.exchange.adapter.ReceiveImageAdapter;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.viewmodel.ReceiveImageViewModel;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

public class ReceiveImageFragment extends BaseFragment<ReceiveImageViewModel, RecyclerLayoutBinding> {

    /**
     * Creates the fragment without an arguments bundle; all setup happens in the lifecycle hooks
     * below.
     */
    public static ReceiveImageFragment getNewFragment() {
        return new ReceiveImageFragment();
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
        setViewModel(new ReceiveImageViewModel());
        // Both pull gestures are switched off, so the list is neither refreshed nor paged from the
        // layout.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // With the sectioned span lookup, a section header fills all three columns and each image
        // takes one cell. For example, seven images in one section show as a header row, then rows
        // of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        ReceiveImageAdapter receiveImageAdapter = new ReceiveImageAdapter();
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(receiveImageAdapter, gridLayoutManager));
        getBinding().mListView.setLayoutManager(gridLayoutManager);
        getBinding().mListView.setAdapter(receiveImageAdapter);
        // The view model keeps this adapter to fill it with loaded images, and setListener reads
        // it back to attach the click listener.
        getViewModel().adapter = receiveImageAdapter;
    }

    ReceiveImageAdapter.OnImageItemClickListener onImageItemClickListener = new ReceiveImageAdapter.OnImageItemClickListener() {
        @Override
        public void onItemClick(View view, LocalImage mLocalImage, int section, int position) {
            // Opens the item's path in the hosting activity with a fixed image/jpeg type.
            IntentUtils.openFile(mLocalImage.getPath(),"image/jpeg",getActivity());
        }
    };

    /**
     * The binding is only read when onEmptyList fires, not when this field is created with the
     * fragment.
     */
    ReceiveFileViewModelCallbacks mReceiveFileViewModelCallbacks = new ReceiveFileViewModelCallbacks() {
        @Override
        public void onEmptyList() {
            super.onEmptyList();
            // Keeps the base callback behaviour first, then shows the empty-state hint and its
            // picture in the list area.
            getBinding().mEmptyList.showHint(EmptyConfig.createNewInstance("哦，什么都没有哟!",R.mipmap.data_empty));
        }
    };

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(mReceiveFileViewModelCallbacks);
        getViewModel().adapter.setOnItemClickListener(onImageItemClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
