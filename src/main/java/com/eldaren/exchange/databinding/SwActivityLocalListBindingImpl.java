/*
 * Concrete binding for sw_activity_local_list. It fills five view slots once and keeps a single
 * dirty flag. The static id table tells mapBindings which slot each tagged view goes into. The
 * private constructor casts those slots into the superclass fields. The three binding-state
 * methods read and write mDirtyFlags under the instance lock, and with no variables a rebind does
 * nothing but clear it.
 */
package com.eldaren.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.view.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldaren.exchange.R;

public class SwActivityLocalListBindingImpl extends SwActivityLocalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, and the four ids take slots 1 to 4, giving the count of 5 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.mListView, 3);
        sViewsWithIds.put(R.id.linearFooterContent, 4);
    }

    public SwActivityLocalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwActivityLocalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes layoutEmpty and slot 0, the root, becomes linearListLayout; a layout with
        // a different view type at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ListView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        setRootTag(root);
        // Sets the flag and schedules a rebind so the first pass runs once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; after construction the flag is 1, so
                // hasPendingBindings reports true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id although no variable is kept, since this class defines none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1; the
     * initializer runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
