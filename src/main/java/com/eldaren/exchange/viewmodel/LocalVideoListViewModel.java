/*
 * Loads the video list from the ResourseManage singleton into the assigned adapter and redraws it.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.LocalVideoAdapter;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

/**
 * Video picker of the switch mode; mLocalVideoAdapter must be assigned before init().
 */
public class LocalVideoListViewModel extends ViewModel {
    public LocalVideoAdapter mLocalVideoAdapter = null;

    @Override
    public void init() {
        List<LocalVideo> data = ResourseManage.getInstance().getVideoList();
        // A null list leaves the adapter as it was. An empty list is still passed on, which clears
        // the shown rows.
        if (data != null) {
            mLocalVideoAdapter.setData(data);
            mLocalVideoAdapter.notifyDataSetChanged();
        }
    }
}
