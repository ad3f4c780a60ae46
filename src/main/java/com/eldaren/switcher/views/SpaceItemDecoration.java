package com.eldaren.switcher.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: half the space on every side of each item, so neighbours are a whole
 * space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: a space of 10 gives 5 on each side, so neighbours are 10 apart and
        // outer items are 5 from the edge. An odd space of 5 gives 2, so the gap is 4.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
