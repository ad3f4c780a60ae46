/*
 * Resolves the six views of a video item in one mapBindings pass over the tree, using the static
 * id-to-slot table, and passes them to LocalChildVideoItemBinding's constructor cast to their
 * widget types. No variables exist, so the rest only manages a dirty flag. invalidateAll sets it
 * to 1 and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.eldaren.switcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Slot 0 is the root; the views with ids take the slots of the table below, in layout order.
 */
public class LocalChildVideoItemBindingImpl extends LocalChildVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This item has no include tags, so there is no included-layout table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearItem, 1);
        sViewsWithIds.put(R.id.imagePic, 2);
        sViewsWithIds.put(R.id.textDuration, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textFileSize, 5);
        sViewsWithIds.put(R.id.bmb2, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocalChildVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root plus the six mapped ids, so a new id in the table would need
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocalChildVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: textFileSize is slot 5 and textName is slot 4, yet textFileSize is passed
        // before textName, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.nightonke.boommenu.BoomMenuButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag keeps the binding under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any id and stores nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
