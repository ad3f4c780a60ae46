/*
 * On init, loads the received images from DBManage into the assigned ReceiveImageAdapter, which
 * must be assigned before init runs.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ReceiveImageAdapter;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.util.List;

public class ReceiveImageViewModel extends ViewModel<ReceiveFileViewModelCallbacks> {
    public ReceiveImageAdapter adapter = null;
    @Override
    public void init() {
        List<ReceiveFile<LocalImage>> receives = DBManage.getInstance().getReceiveImage();
        // Null skips both the adapter update and the callback; an empty list is shown first, and
        // then onEmptyList is reported to the view.
        if(receives != null) {
            adapter.setData(receives);
            adapter.notifyDataSetChanged();
            if (receives.size() == 0) {
                getOnViewModelCallback().onEmptyList();
            }
        }
    }
}
