// Stands in for com.truizlop.sectionedrecyclerview:library (SectionedRecyclerViewAdapter), which no
// registry serves: a RecyclerView adapter whose rows are sections, each a header, its items and an
// optional footer.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    // For each adapter position: its section, its index within the section, and its kind.
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private int[] typeForPosition = new int[0];
    private boolean ready = false;

    public SectionedRecyclerViewAdapter() {
        // Subclass fields are not set yet here, so the table is built on first use.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ready = false;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                ready = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                ready = false;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                ready = false;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                ready = false;
            }
        });
    }

    private void setupIndices() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        typeForPosition = new int[count];
        int p = 0;
        for (int s = 0; s < sections; s++) {
            set(p++, s, 0, TYPE_SECTION_HEADER);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                set(p++, s, i, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                set(p++, s, 0, TYPE_SECTION_FOOTER);
            }
        }
        ready = true;
    }

    private void set(int position, int section, int within, int type) {
        sectionForPosition[position] = section;
        positionWithinSection[position] = within;
        typeForPosition[position] = type;
    }

    private int typeAt(int position) {
        if (!ready) setupIndices();
        return typeForPosition[position];
    }

    @Override
    public int getItemCount() {
        setupIndices();
        return typeForPosition.length;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed type per kind; the library takes types from overridable
        // getSectionHeaderViewType, getSectionItemViewType and getSectionFooterViewType, which
        // this stub lacks.
        return typeAt(position);
    }

    public boolean isSectionHeaderPosition(int position) {
        return typeAt(position) == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return typeAt(position) == TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = typeAt(position);
        int section = sectionForPosition[position];
        if (type == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (type == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
