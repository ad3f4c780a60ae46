/*
 * Concrete binding for one sw_local_app_item row. It fills seven view slots at construction and
 * tracks one dirty flag. The static table gives each tagged view its slot in the array from
 * mapBindings. The private constructor casts six slots into the superclass fields and keeps the
 * root privately. The binding-state methods share mDirtyFlags under the instance lock, and with no
 * variables a rebind only clears it.
 */
package com.eldaren.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;

public class SwLocalAppItemBindingImpl extends SwLocalAppItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 7
        // entries.
        sViewsWithIds.put(R.id.layoutItem, 1);
        sViewsWithIds.put(R.id.layoutCheckBox, 2);
        sViewsWithIds.put(R.id.imagePic, 3);
        sViewsWithIds.put(R.id.mCheckBox, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.textFileSize, 6);
    }
    /**
     * The row's root view, slot 0, kept here because none of the superclass fields refers to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SwLocalAppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwLocalAppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is textFileSize and slot 5 is textName; a view type at any slot other than the
        // one cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (NiceImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        setRootTag(root);
        // Marks the row dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; after construction the flag is 1, and
                // hasPendingBindings stays true until executeBindings zeroes it.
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
        // Returns true for any id while storing nothing, because this class has no variable
        // fields.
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
     * Every bit is set until the constructor body runs invalidateAll; field initializers run after
     * the superclass constructor and before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
