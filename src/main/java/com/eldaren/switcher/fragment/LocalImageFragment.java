/*
 * Shows local images in a two-column staggered grid with pull-to-refresh. initViews creates the
 * view model and the adapter and stores the adapter on the view model. setListener later reads the
 * adapter back from there. Both the first load and each pull call the view model's init. When the
 * view model reports onRefreshComplete, the spinner stops. Tapping an image opens
 * LocalImageActivity for it.
 */
package com.eldaren.switcher.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldaren.switcher.R;
import com.eldaren.switcher.activity.LocalImageActivity;
import com.eldaren.switcher.adapter.LocalImageAdapter;
import com.eldaren.switcher.databinding.FragmentLocalImageBinding;
import com.eldaren.switcher.entity.LocalImage;
import com.eldaren.switcher.viewmodel.LocalImageViewModel;

public class LocalImageFragment extends BaseFragment<LocalImageViewModel, FragmentLocalImageBinding> {
    public static LocalImageFragment getNewFragment() {
        return new LocalImageFragment();
    }

    @Override
    public void initData() {
        // This is the same call the refresh listener makes, so the first load and a reload follow
        // one path.
        getViewModel().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_image;
    }

    @Override
    public void initViews() {
        // The view model only exists from this point, so setListener and initData must run after
        // initViews.
        setViewModel(new LocalImageViewModel());

        getBinding().mRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, and paging is off.
        getBinding().mRefreshLayout.setEnableLoadMore(false);

        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        LocalImageAdapter localImageAdapter = new LocalImageAdapter();
        getBinding().mListView.setAdapter(localImageAdapter);
        // setListener looks the adapter up through the view model, so this assignment has to come
        // first.
        getViewModel().mLocalImageAdapter = localImageAdapter;

    }

    @Override
    public void setListener() {
        getViewModel().mLocalImageAdapter.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(onRefreshListener);
    }


    OnItemClickListener<LocalImage> onItemClickListener = new OnItemClickListener<LocalImage>() {
        @Override
        public void onItemClick(int position, LocalImage localImage, View view) {
            // A null item is ignored.
            if (localImage != null)
                LocalImageActivity.start(getActivity(), localImage);
        }
    };

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getViewModel().init();
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onRefreshComplete() {
            super.onRefreshComplete();
            // Stops the pull-to-refresh spinner once the view model has finished reloading.
            getBinding().mRefreshLayout.finishRefresh();
        }
    };
}
