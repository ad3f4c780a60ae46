/*
 * Loads the music list from the ResourseManage singleton into the assigned adapter and refreshes
 * the adapter's views.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.LocalMusicAdapter;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

/**
 * Music picker of the switch mode; mLocalMusicAdapter must be assigned before init().
 */
public class LocalMusicListViewModel extends ViewModel {
    public LocalMusicAdapter mLocalMusicAdapter = null;

    @Override
    public void init() {
        List<LocalMusic> data = ResourseManage.getInstance().getMusicList();
        // A null list leaves the adapter untouched. An empty list is still set, which clears the
        // rows.
        if (data != null) {
            mLocalMusicAdapter.setData(data);
            mLocalMusicAdapter.notifyDataSetChanged();
        }
    }
}
