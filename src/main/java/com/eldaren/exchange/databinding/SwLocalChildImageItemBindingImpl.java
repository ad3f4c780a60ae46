/*
 * Concrete binding for one sw_local_child_image_item cell. It resolves four view slots at
 * construction and keeps a single dirty flag. The static table maps each tagged id to its slot in
 * the array mapBindings fills. The private constructor casts three slots into the superclass
 * fields and holds the root privately. The state methods share mDirtyFlags under the instance
 * lock, and with no variables a rebind only clears it.
 */
package com.eldaren.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.view.SquareLayout;
import com.eldaren.exchange.R;

public class SwLocalChildImageItemBindingImpl extends SwLocalChildImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and linearItem, imagePic and mCheckBox take slots 1 to 3, giving the
        // count of 4.
        sViewsWithIds.put(R.id.linearItem, 1);
        sViewsWithIds.put(R.id.imagePic, 2);
        sViewsWithIds.put(R.id.mCheckBox, 3);
    }
    /**
     * The cell's root from slot 0; linearItem is slot 1, a child of this root, not the root
     * itself.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SwLocalChildImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwLocalChildImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imagePic and slot 3 mCheckBox; a different view type at a slot makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SquareLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        setRootTag(root);
        // Sets the dirty flag and schedules the cell's first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; the flag is 1 after construction and
                // returns to 0 once executeBindings runs.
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
        // Accepts any id while storing nothing, since this class defines no variables.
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
     * Every bit is set until the constructor body's invalidateAll sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
