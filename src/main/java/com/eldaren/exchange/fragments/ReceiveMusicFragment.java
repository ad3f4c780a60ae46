/*
 * Lists received music files in a single-column sectioned list and opens a tapped track in an
 * external player. initViews creates the view model and adapter and stores the adapter on the view
 * model. initData and setListener both go through that view model and its adapter, so initViews
 * has to run before them. When the view model reports an empty result, a hint is shown instead of
 * rows.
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
import com.eldaren.exchange.adapter.ReceiveMusicAdapter;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.viewmodel.ReceiveMusicViewModel;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

public class ReceiveMusicFragment extends BaseFragment<ReceiveMusicViewModel, RecyclerLayoutBinding> {

    /**
     * Plain factory with no arguments bundle; configuration comes from the lifecycle hooks.
     */
    public static ReceiveMusicFragment getNewFragment() {
        return new ReceiveMusicFragment();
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
        setViewModel(new ReceiveMusicViewModel());
        // Load-more and refresh are both disabled, so the list is shown once as loaded.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // One span turns the grid into a vertical list. The section lookup still gives headers the
        // full row, which here is the same single column as each track.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        ReceiveMusicAdapter receiveMusicAdapter = new ReceiveMusicAdapter();
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(receiveMusicAdapter, gridLayoutManager));
        getBinding().mListView.setLayoutManager(gridLayoutManager);
        getBinding().mListView.setAdapter(receiveMusicAdapter);
        // Shared with the view model, which fills it; setListener later attaches the click handler
        // to this same instance.
        getViewModel().adapter = receiveMusicAdapter;
    }

    ReceiveMusicAdapter.OnMusicItemClickListener onMusicItemClickListener = new ReceiveMusicAdapter.OnMusicItemClickListener() {
        @Override
        public void onItemClick(View view, LocalMusic mLocalMusic, int section, int position) {
            // Hands the item's path to the system with a fixed audio/mp3 type.
            IntentUtils.openFile(mLocalMusic.getPath(),"audio/mp3",getActivity());
        }
    };

    ReceiveFileViewModelCallbacks mReceiveFileViewModelCallbacks = new ReceiveFileViewModelCallbacks() {
        @Override
        public void onEmptyList() {
            // Runs the base callback before drawing the empty-state hint over the list.
            super.onEmptyList();
            getBinding().mEmptyList.showHint(EmptyConfig.createNewInstance("哦，什么都没有哟!", R.mipmap.data_empty));
        }
    };

    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(mReceiveFileViewModelCallbacks);
        getViewModel().adapter.setOnItemClickListener(onMusicItemClickListener);
    }
}
