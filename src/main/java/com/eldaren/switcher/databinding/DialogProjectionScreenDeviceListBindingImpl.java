/*
 * Binds the device dialog's tree once through mapBindings and the static id-to-slot table. It then
 * hands the three views, cast to ListView, RotateImageView and TextView, to the parent's
 * constructor. The dialog has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag under the object's lock, and
 * executeBindings updates no view.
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
public class DialogProjectionScreenDeviceListBindingImpl extends DialogProjectionScreenDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSearchDevice, 1);
        sViewsWithIds.put(R.id.textColse, 2);
        // Example: mDeviceListView is slot 3, so it is read from bindings[3] and becomes the first
        // constructor argument.
        sViewsWithIds.put(R.id.mDeviceListView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProjectionScreenDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProjectionScreenDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.cydadex.library.view.RotateImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending, and hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        boolean variableSet = true;
            // Every id is accepted and the value is dropped.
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
