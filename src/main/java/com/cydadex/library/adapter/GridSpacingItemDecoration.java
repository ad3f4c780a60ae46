/*
 * Sets each grid cell's margins so columns and rows get even gaps: horizontal offsets come from
 * the cell's span index, and vertical ones from whether its adapter position falls in the first or
 * last row. It acts only on views laid out by a GridLayoutManager and leaves the rect unchanged
 * otherwise.
 */
package com.cydadex.library.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * 列个数
     */
    private final int spanCount;
    /**
     * 横向间距
     */
    private final int horizontalSpacing;
    /**
     * 纵向的间距
     */
    private final int verticalSpacing;
    /**
     * 是否包含边缘
     */
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this(spanCount, horizontalSpacing, verticalSpacing, true);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            int spanIndex = layoutParams.getSpanIndex();
            int spanSize = layoutParams.getSpanSize();
            int position = parent.getChildAdapterPosition(view);
            //position为-1时直接返回
            if (position == -1) return;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // The column count comes from the live layout manager, not from the value passed
                // to the constructor.
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                if (includeEdge) {
                    // With edges, every gap, including both outer sides, equals horizontalSpacing.
                    // Example, spacing 30 over 3 columns: column 0 gets left 30 and right 10,
                    // column 1 gets 20 and 20, column 2 gets 10 and 30, so each inner gap is 10+20
                    // or 20+10 = 30.
                    outRect.left = this.horizontalSpacing - spanIndex * this.horizontalSpacing / spanCount;
                    outRect.right = (spanIndex + spanSize) * this.horizontalSpacing / spanCount;
                } else {
                    // Without edges the outer sides get 0: for spacing 30 over 3 columns the
                    // columns get 0/20, 10/10 and 20/0, so the inner gaps are again 30.
                    outRect.left = spanIndex * this.horizontalSpacing / spanCount;
                    outRect.right = this.horizontalSpacing - (spanIndex + spanSize) * this.horizontalSpacing / spanCount;
                }
                //第一行
                boolean isFirstRow = position < spanCount;
                //最后一行
                boolean isLastRow = position >= (state.getItemCount() - spanCount);
                // Rows are found by position: the first spanCount positions count as the first row
                // and the last spanCount as the last row. Inner rows get half the spacing on each
                // side, so two adjacent rows add up to the full spacing.
                if (includeEdge) {//包含边缘
                    outRect.top = isFirstRow ? this.verticalSpacing : this.verticalSpacing / 2;
                    outRect.bottom = isLastRow ? this.verticalSpacing : this.verticalSpacing / 2;
                } else {//不包含边缘
                    outRect.top = isFirstRow ? 0 : this.verticalSpacing/2;
                    outRect.bottom = isLastRow ? 0 : this.verticalSpacing/2;
                }
            }
        }
    }
}
