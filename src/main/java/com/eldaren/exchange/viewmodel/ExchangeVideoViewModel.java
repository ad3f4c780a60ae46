/*
 * Fills mLocalVideoAdapter from ResourseManage's video list once, at init. A null list leaves the
 * adapter unchanged, and in neither case is a view-model callback made. The adapter must be
 * assigned before init.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.LocalVideoAdapter;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.resourse.ResourseManage;

import java.util.List;

public class ExchangeVideoViewModel extends ViewModel {
    public LocalVideoAdapter mLocalVideoAdapter=null;

    @Override
    public void init() {
        getAllVideos();
    }

    private void getAllVideos(){
        List<LocalVideo> data= ResourseManage.getInstance().getVideoList();
        if (data!=null){
            mLocalVideoAdapter.setData(data);
            mLocalVideoAdapter.notifyDataSetChanged();
        }
    }
}
