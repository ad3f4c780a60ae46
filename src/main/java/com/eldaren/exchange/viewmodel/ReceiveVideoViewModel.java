/*
 * On init, reads the received videos from DBManage and shows them in the assigned
 * ReceiveVideoAdapter, which must be set beforehand.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ReceiveVideoAdapter;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.util.List;

public class ReceiveVideoViewModel extends ViewModel<ReceiveFileViewModelCallbacks> {
    public ReceiveVideoAdapter adapter = null;
    @Override
    public void init() {
        List<ReceiveFile<LocalVideo>> receives = DBManage.getInstance().getReceiveVideo();
        // A null list is ignored entirely; an empty one is still pushed to the adapter and
        // redrawn, then onEmptyList tells the view.
        if(receives != null) {
            adapter.setData(receives);
            adapter.notifyDataSetChanged();
            if (receives.size() == 0) {
                getOnViewModelCallback().onEmptyList();
            }
        }
    }
}
