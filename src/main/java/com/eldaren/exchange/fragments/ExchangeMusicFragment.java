/*
 * Lists local audio files for the sending side. initViews creates the view model and hands it the
 * adapter to fill, initData then starts loading, and a listener on the shared ResourseManage
 * redraws the list when the music selection changes. The listener is added in setListener and
 * removed in onDestroyView.
 */
package com.eldaren.exchange.fragments;

import com.cydadex.library.R;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.eldaren.exchange.adapter.LocalMusicAdapter;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.viewmodel.ExchangeMusicViewModel;

/**
 * @description  发送端-音频列表
 */
public class ExchangeMusicFragment extends BaseFragment<ExchangeMusicViewModel, ActivityListBinding> {

    public static ExchangeMusicFragment getNewFragment(){
        return new ExchangeMusicFragment();
    }

    private LocalMusicAdapter mLocalMusicAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new ExchangeMusicViewModel());
        mLocalMusicAdapter = new LocalMusicAdapter();
        getBinding().mListView.setAdapter(mLocalMusicAdapter);
        // The view model fills this same adapter, so initViews has to run before initData.
        getViewModel().mLocalMusicAdapter = mLocalMusicAdapter;

    }

    /**
     * The manager reports changes for every file type, so only music redraws this list.
     */
    ResourseManage.OnSelectChangeListener       onSelectChangeListener  = new ResourseManage.OnSelectChangeListener() {
        @Override
        public void onChange(FileTypeEnum fte) {
            if (FileTypeEnum.music == fte) {
                mLocalMusicAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void setListener() {
        ResourseManage.getInstance().addSelectChangeListener(onSelectChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener keeps the singleton from calling this adapter after the view is
        // destroyed.
        ResourseManage.getInstance().removeSelectChangeListener(onSelectChangeListener);
    }

}
