/*
 * Fills the adapter with received documents of the type fixed at construction. Each entry groups
 * one day's files.
 */
package com.eldaren.exchange.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.adapter.ReceiveWordAdapter;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.viewmodel.callbacks.ReceiveFileViewModelCallbacks;

import java.util.List;

/**
 * Lists received documents of one type (word, pdf or zip) from DBManage; adapter must be assigned
 * before init().
 */
public class ReceiveWordViewModel extends ViewModel<ReceiveFileViewModelCallbacks> {
    public ReceiveWordAdapter adapter = null;
    /**
     * This value is final, so one view model instance always queries the same type.
     */
    private final FileTypeEnum mFileTypeEnum;

    public ReceiveWordViewModel(FileTypeEnum fileTypeEnum) {
        this.mFileTypeEnum = fileTypeEnum;
    }

    @Override
    public void init() {
        List<ReceiveFile<LocalWord>> receives = DBManage.getInstance().getReceiveWord(mFileTypeEnum);
        // A null result leaves the adapter unchanged and fires no callback. An empty list is still
        // set on the adapter, then onEmptyList tells the view to show its empty state. For this,
        // getOnViewModelCallback must return a callback.
        if (receives != null) {
            adapter.setData(receives);
            if (receives.size() == 0) {
                getOnViewModelCallback().onEmptyList();
            }
        }
    }
}
