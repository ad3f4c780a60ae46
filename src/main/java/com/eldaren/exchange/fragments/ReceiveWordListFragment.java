/*
 * Specializes ReceiveWordFragment only by answering getFileTypeEnum with word. getNewFragment
 * returns a new instance with no arguments.
 */
package com.eldaren.exchange.fragments;

import com.eldaren.exchange.enums.FileTypeEnum;

/**
 * Received word files, grouped by day.
 */
public class ReceiveWordListFragment extends ReceiveWordFragment {

    public static ReceiveWordListFragment getNewFragment() {
        return new ReceiveWordListFragment();
    }

    @Override
    public FileTypeEnum getFileTypeEnum() {
        return FileTypeEnum.word;
    }
}
