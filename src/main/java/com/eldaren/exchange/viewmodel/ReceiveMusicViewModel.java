/*
 * On init, fills the assigned ReceiveMusicAdapter with the received music records that DBManage
 * returns; the adapter must already be set.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ReceiveMusicAdapter;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.util.List;

public class ReceiveMusicViewModel extends ViewModel<ReceiveFileViewModelCallbacks> {
    public ReceiveMusicAdapter adapter = null;
    @Override
    public void init() {
        List<ReceiveFile<LocalMusic>> receives = DBManage.getInstance().getReceiveMusic();
        // Null changes nothing and reports nothing; an empty list still replaces the adapter data
        // before onEmptyList is called on the callback.
        if(receives != null) {
            adapter.setData(receives);
            adapter.notifyDataSetChanged();
            if (receives.size() == 0) {
                getOnViewModelCallback().onEmptyList();
            }
        }
    }
}
