/*
 * Fills mLocalMusicAdapter from ResourseManage's music list once, at init. A null list leaves the
 * adapter unchanged, and in neither case is a view-model callback made. The adapter must be
 * assigned before init.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.LocalMusicAdapter;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

public class ExchangeMusicViewModel extends ViewModel {
    public LocalMusicAdapter mLocalMusicAdapter=null;

    @Override
    public void init() {
        getAllMusic();
    }

    private void getAllMusic(){
        List<LocalMusic> data= ResourseManage.getInstance().getMusicList();
        if (data!=null){
            mLocalMusicAdapter.setData(data);
            mLocalMusicAdapter.notifyDataSetChanged();
        }
    }
}
