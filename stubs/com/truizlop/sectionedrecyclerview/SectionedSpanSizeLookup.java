// Stands in for com.truizlop.sectionedrecyclerview:library (SectionedSpanSizeLookup), which no
// registry serves: in a grid, section headers and footers take the whole row, items one cell.
package com.truizlop.sectionedrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
