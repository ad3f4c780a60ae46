/*
 * Concrete binding for the permission-check row. mapBindings walks the inflated tree once and
 * places each view named in sViewsWithIds into a nine-slot array. The private constructor then
 * casts the slots to the parent's eight view fields plus the LinearLayout root. invalidateAll sets
 * a long dirty flag and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, all under the instance lock.
 */
package com.eldaren.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

public class PermissionCheckItemBindingImpl extends PermissionCheckItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide every cast below. For example, textName maps to 4, so
        // bindings[4] is cast to TextView and passed as the textName argument, seventh in the
        // parent constructor.
        sViewsWithIds.put(R.id.layoutIcon, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.mCheckBox, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.imageVipIcon, 5);
        sViewsWithIds.put(R.id.textSize, 6);
        sViewsWithIds.put(R.id.textLengthOrPermission, 7);
        sViewsWithIds.put(R.id.imageArrows, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PermissionCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PermissionCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, which is why the indices
        // run 8, 2, 5, 1 and so on. Reordering two ImageView slots would compile but swap which
        // view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Every variable id is reported as accepted while nothing is stored, so setting a variable
        // never changes the row.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag starts at all ones. Because the constructor body runs after this initializer, its
     * invalidateAll call narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
