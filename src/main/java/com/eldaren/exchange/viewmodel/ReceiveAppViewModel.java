/*
 * When init runs, loads the received apps from DBManage and shows them in the assigned
 * ReceiveAppAdapter, which must be set before init.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ReceiveAppAdapter;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.util.List;

public class ReceiveAppViewModel extends ViewModel<ReceiveFileViewModelCallbacks> {
    public ReceiveAppAdapter adapter = null;

    @Override
    public void init() {
        List<ReceiveFile<AppInfo>> receives = DBManage.getInstance().getReceiveApp();
        // A null result leaves the adapter untouched and sends no callback; an empty list is still
        // set on the adapter, and then onEmptyList fires.
        if (receives != null) {
            adapter.setData(receives);
            adapter.notifyDataSetChanged();
            if (receives.size() == 0) {
                getOnViewModelCallback().onEmptyList();
            }
        }
    }
}
