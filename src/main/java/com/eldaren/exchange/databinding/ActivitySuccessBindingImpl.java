/*
 * Holds the success screen's three containers for ActivitySuccessBinding. A static table gives
 * linearHome, linearAdHint and linearAd slots 1 to 3, and mapBindings fills a four-slot array with
 * the root at 0. The private constructor passes the slots to the parent in its own order. From
 * then on the binding only keeps a lock-guarded flag that marks a pending pass.
 */
package com.eldaren.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

public class ActivitySuccessBindingImpl extends ActivitySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 3 in the order listed, so the count given to mapBindings is 4, one more
        // than the highest slot.
        sViewsWithIds.put(R.id.linearHome, 1);
        sViewsWithIds.put(R.id.linearAdHint, 2);
        sViewsWithIds.put(R.id.linearAd, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants linearAd, linearAdHint, linearHome, so the slots go in reversed as 3,
        // 2, 1. All three casts are LinearLayout, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // The constructor ends by setting bit 0 and requesting a pass. hasPendingBindings stays
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted as set without being stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
