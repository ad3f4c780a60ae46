/*
 * Specializes ReceiveWordFragment only by answering getFileTypeEnum with zip. getNewFragment
 * returns a new instance with no arguments.
 */
package com.eldaren.exchange.fragments;

import com.eldaren.exchange.enums.FileTypeEnum;

/**
 * Received zip files, grouped by day.
 */
public class ReceiveZipListFragment extends ReceiveWordFragment {

    public static ReceiveZipListFragment getNewFragment() {
        return new ReceiveZipListFragment();
    }

    @Override
    public FileTypeEnum getFileTypeEnum() {
        return FileTypeEnum.zip;
    }
}
