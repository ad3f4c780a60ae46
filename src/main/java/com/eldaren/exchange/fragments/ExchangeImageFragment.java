/*
 * Lists local images in a three-column grid for the sending side, with the view model filling the
 * adapter this fragment creates. initViews must run first, because initData and setListener both
 * call getViewModel(), which initViews sets. A listener on the shared ResourseManage singleton
 * redraws the grid when the image selection changes, and onDestroyView removes it again. The
 * refresh path asks ResourseManage to rescan every resource list, waits, then asks the view model
 * to update; the view model's onRefreshComplete callback ends the refresh animation.
 */
package com.eldaren.exchange.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydadex.library.adapter.GridSpacingItemDecoration;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.ExchangeImageAdapter;
import com.eldaren.exchange.databinding.SwActivityRecyclerLocalImageBinding;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.ExchangeImageViewModel;

/**
 * @description  发送端-图片列表
 */
public class ExchangeImageFragment extends BaseFragment<ExchangeImageViewModel, SwActivityRecyclerLocalImageBinding> {

    public static ExchangeImageFragment getNewFragment(){
        return new ExchangeImageFragment();
    }

    /**
     * Stays null until initViews runs; both the view model and the selection listener use this
     * same instance.
     */
    private ExchangeImageAdapter mExchangeImageAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.sw_activity_recycler_local_image;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new ExchangeImageViewModel());
        // Pull-to-refresh and load-more are switched off here, so mRefreshListener runs only if
        // refresh is turned back on or started from code.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        GridLayoutManager manager=new GridLayoutManager(getActivity().getApplication(),3);
        getBinding().mListView.setLayoutManager(manager);
        getBinding().mListView.addItemDecoration(new GridSpacingItemDecoration(3, 15, 15, true));
        mExchangeImageAdapter = new ExchangeImageAdapter();
        getBinding().mListView.setAdapter(mExchangeImageAdapter);
        // The view model gets this exact adapter, so the data it loads shows up in this grid.
        getViewModel().mExchangeImageAdapter = mExchangeImageAdapter;

    }


    /**
     * Every fragment shares the singleton, so the listener hears every file type and filters by
     * identity: a music change leaves this grid alone.
     */
    ResourseManage.OnSelectChangeListener        onSelectChangeListener  = new ResourseManage.OnSelectChangeListener() {
        @Override
        public void onChange(FileTypeEnum fte) {
            if (FileTypeEnum.image == fte) {
                mExchangeImageAdapter.notifyDataSetChanged();
            }
        }
    };


    OnRefreshListener            mRefreshListener        = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

            ResourseManage.getInstance().initAllResourceList();
            // The 4000 ms delay gives the rescan time before update() reads the lists; update()
            // runs even if the scan has not finished.
            getBinding().mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getViewModel().update();
                }
            },4000);

        }
    };

    OnViewModelCallback    onViewModelCallback  = new OnViewModelCallback() {
       @Override
       public void onRefreshComplete() {
           // Called by the view model once its update is done, and ends the refresh animation that
           // onRefresh started.
           getBinding().mRefreshLayout.finishRefresh();
       }

    };


    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        ResourseManage.getInstance().addSelectChangeListener(onSelectChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The singleton holds a reference to this listener, so without removal it would keep
        // calling into the adapter after the view is gone.
        ResourseManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
    }

}
