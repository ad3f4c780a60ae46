/*
 * Specializes ReceiveWordFragment only by answering getFileTypeEnum with pdf. getNewFragment
 * returns a new instance with no arguments.
 */
package com.eldaren.exchange.fragments;

import com.eldaren.exchange.enums.FileTypeEnum;

/**
 * Received pdf files, grouped by day.
 */
public class ReceivePdfListFragment extends ReceiveWordFragment {

    public static ReceivePdfListFragment getNewFragment() {
        return new ReceivePdfListFragment();
    }

    @Override
    public FileTypeEnum getFileTypeEnum() {
        return FileTypeEnum.pdf;
    }
}
