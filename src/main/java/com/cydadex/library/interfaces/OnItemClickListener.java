package com.cydadex.library.interfaces;

import android.view.View;

/**
 * A row click in a list: its position, the bound item and the clicked view.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item, View view);
}
