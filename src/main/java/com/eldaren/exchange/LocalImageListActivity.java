/*
 * Lists local images as groups in a two-column staggered grid and opens one group's images on tap.
 * The adapter is built here and handed to the view model, whose init fills it on start and on
 * every pull-to-refresh. The view model's onRefreshComplete callback then stops the refresh
 * indicator. Tapping a group puts its images in the ResourseManage singleton before opening
 * LocalImageChildActivity, and later resumes redraw the grid so that selection changes made there
 * appear.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cydadex.ad.AdManage;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldaren.exchange.adapter.LocalImageAdapter;
import com.eldaren.exchange.databinding.ActivityLocalImageListBinding;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.LocalImageListViewModel;

public class LocalImageListActivity extends MTitleBaseActivity<LocalImageListViewModel, ActivityLocalImageListBinding> {
    /**
     * Set after a group is opened and never cleared, so every resume after the first opened group
     * redraws the grid.
     */
    private boolean isUpdateList = false;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LocalImageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
        // The ad call runs only when the ad config reports isExamineAppComplete and the user is
        // not a VIP; its boolean result is not used.
        if (AdManage.getAdManage().getConfigAd().isExamineAppComplete()
                && !UserManage.getInstance().isVip()) {
            AdManage.getAdManage().getConfigAd().isUseTimesAutomaticAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_image_list;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("图片");
        setViewModel(new LocalImageListViewModel());
        getBinding().mRefreshLayout.setEnableRefresh(true);
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LocalImageAdapter mLocalImageAdapter = new LocalImageAdapter();
        getBinding().mListView.setAdapter(mLocalImageAdapter);
        // The view model keeps this adapter so it can fill it, and setListener reads it back, so
        // initViews has to run before setListener.
        getViewModel().mLocalImageAdapter = mLocalImageAdapter;
    }

    @Override
    public void setListener() {
        getViewModel().mLocalImageAdapter.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pull-to-refresh reloads the groups through the same init used at start.
            getViewModel().init();
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onRefreshComplete() {
            super.onRefreshComplete();
            getBinding().mRefreshLayout.finishRefresh();
        }
    };
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object obj, View view) {
            // obj is the tapped item; the cast assumes the adapter only holds LocalImage groups.
            LocalImage localImage = (LocalImage) obj;
            // Null or empty groups are ignored, which keeps the child screen's get(0) from
            // failing.
            if (localImage != null && localImage.getChildImages() != null && localImage.getChildImages().size() > 0) {
                ResourseManage.getInstance().setChildImages(localImage.getChildImages());
                // The grid position becomes the child screen's group index for its select-all
                // flag.
                LocalImageChildActivity.start(getActivity(), position);
                isUpdateList = true;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws so that selections made on the child screen show in the grid.
        if (isUpdateList) {
            getViewModel().mLocalImageAdapter.notifyDataSetChanged();
        }
    }

}
