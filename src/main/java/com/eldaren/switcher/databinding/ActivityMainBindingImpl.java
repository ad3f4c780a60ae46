/*
 * Builds the activity_main binding from an inflated view tree. mapBindings fills a twelve-slot
 * array using the id table, and the private constructor reorders those slots into the parent's
 * alphabetical parameter list. mDirtyFlags is the only mutable state, and it is read and written
 * only inside synchronized(this). That way, invalidateAll on one thread and a rebind on another
 * see a consistent value.
 */
package com.eldaren.switcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaren.switcher.R;

/**
 * The layout has no variables or expressions: binding only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array (0 is the root), in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearMy, 1);
        sViewsWithIds.put(R.id.layoutMenuNewPhone, 2);
        sViewsWithIds.put(R.id.layoutMenuOldPhone, 3);
        sViewsWithIds.put(R.id.linearHuChuan, 4);
        sViewsWithIds.put(R.id.linearProjection, 5);
        sViewsWithIds.put(R.id.linearFileManage, 6);
        sViewsWithIds.put(R.id.linearApp, 7);
        sViewsWithIds.put(R.id.layoutAppDownload, 8);
        sViewsWithIds.put(R.id.textConnectionHelp, 9);
        sViewsWithIds.put(R.id.textLocalAreaNetwork, 10);
        sViewsWithIds.put(R.id.linearAd, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids, whose highest slot is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by field name. The first argument, layoutAppDownload,
        // comes from slot 8, and the ImageView linearMy comes from slot 1. Any index change in the
        // table must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root comes from slot 0; it is kept privately and not exposed to callers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Starts the first rebind. It also replaces with 1 the all-ones start value of
        // mDirtyFlags, which the field initializer wrote after super returned.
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
        // Every call reports the variable as set; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reached on rebind; resetting to 0 ends the pending state until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
