/*
 * Base class for document lists of one file type. A subclass supplies the type through
 * getFileTypeEnum, and initViews passes it to both the view model and the adapter, so they load
 * and draw the same kind of file. Rows sit in a single-column sectioned list; a tap opens the file
 * with an external app, and an empty result shows a hint. initData and setListener use the view
 * model and adapter made in initViews, so that method must run first.
 */
package com.eldaren.exchange.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.databinding.RecyclerLayoutBinding;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.IntentUtils;
import com.cydadex.library.utils.OpenFileUtil;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;
import com.eldaren.exchange.R;
import com.eldaren.exchange.adapter.ReceiveWordAdapter;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.viewmodel.ReceiveWordViewModel;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.io.File;

public abstract class ReceiveWordFragment extends BaseFragment<ReceiveWordViewModel, RecyclerLayoutBinding> {

    /**
     * Its result goes to two different objects in initViews, so a subclass returning different
     * values would give the view model and the adapter different types.
     */
    public abstract FileTypeEnum getFileTypeEnum();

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
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // The view model is created after the refresh flags are set and before the adapter; both
        // take the subclass's file type.
        setViewModel(new ReceiveWordViewModel(getFileTypeEnum()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        ReceiveWordAdapter mReceiveWordAdapter = new ReceiveWordAdapter(getFileTypeEnum());
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mReceiveWordAdapter, gridLayoutManager));
        getBinding().mListView.setLayoutManager(gridLayoutManager);
        getBinding().mListView.setAdapter(mReceiveWordAdapter);
        // Stored on the view model so it can fill the rows; setListener reads it back from there.
        getViewModel().adapter = mReceiveWordAdapter;
    }

    @Override
    public void setListener() {
        // Registers the empty-list callback and the tap handler on the objects initViews created.
        getViewModel().setOnViewModelCallback(mReceiveFileViewModelCallbacks);
        getViewModel().adapter.setOnItemClickListener(onWordItemClickListener);
    }

    ReceiveWordAdapter.OnWordItemClickListener onWordItemClickListener = new ReceiveWordAdapter.OnWordItemClickListener() {
        @Override
        public void onItemClick(View view, LocalWord mLocalWord, int section, int position) {
            String path = mLocalWord.getPath();
            // When AndroidUtil.IsQ() is true, null is passed as the type and resolving it is left
            // to the opener. Otherwise a MIME type is looked up from a File built from the same
            // path.
            if (AndroidUtil.IsQ()) {
                IntentUtils.openFile(mLocalWord.getPath(), null, getActivity());
            } else {
                IntentUtils.openFile(path, OpenFileUtil.getMIMEType(new File(path)), getActivity());
            }

        }
    };

    ReceiveFileViewModelCallbacks mReceiveFileViewModelCallbacks = new ReceiveFileViewModelCallbacks() {
        @Override
        public void onEmptyList() {
            super.onEmptyList();
            // Runs the base callback first, then shows the empty-state hint and its picture.
            getBinding().mEmptyList.showHint(EmptyConfig.createNewInstance("哦，什么都没有哟!", R.mipmap.data_empty));
        }
    };
}
