/*
 * Connects the action-bar layout's views to a ViewModel and shows or hides layoutContent by the
 * model's mBoolShowLayout flag. The constructor collects the eight views into slots, hands them to
 * ActionbarLayoutBinding and marks the binding dirty. Setting a model, a change of the observed
 * ObservableBoolean, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, moves the observer to the
 * current model's flag and applies the visibility.
 */
package com.cydadex.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.BR;
import com.cydadex.library.R;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * Binds layoutContent's visibility to mViewModel.mBoolShowLayout (VISIBLE when true, GONE when
 * false). With no view model set the content stays visible.
 */
public class ActionbarLayoutBindingImpl extends ActionbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (mFitSystemWindowsLinearLayout); the id'd views take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearActionBar, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.linearViewGroup, 3);
        sViewsWithIds.put(R.id.layoutTitleView, 4);
        sViewsWithIds.put(R.id.linearLeftLayout, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.linearRightLayout, 7);
    }

    public ActionbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids above; mapBindings walks the tree once and stores each
        // view at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: mViewModel.mBoolShowLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        // Marks everything dirty, so the first pass sets layoutContent's visibility even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any bit inside the 0x7 mask reruns the single
                // visibility expression.
                mDirtyFlags = 0x4L;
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
        // Only the mViewModel variable is known; any other id returns false and changes nothing.
        if (BR.mViewModel == variableId) {
            setMViewModel((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable ViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; updateRegistration(0, ...) routes its
                // changes here.
                return onChangeMViewModelMBoolShowLayout((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMBoolShowLayout(ObservableBoolean MViewModelMBoolShowLayout, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which marks flag 0; any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModel mViewModel = mMViewModel;
        ObservableBoolean mViewModelMBoolShowLayout = null;
        // These defaults hold when the model or its flag is null, so the content stays visible.
        boolean mViewModelMBoolShowLayoutGet = true;
        int visibility = View.VISIBLE;

        // A new model alone gives 0x2 & 0x7 = 0x2, which is nonzero, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mViewModel != null) {
                    mViewModelMBoolShowLayout = mViewModel.mBoolShowLayout;
                }
                // Observes the model's flag (and stops observing the previous model's).
                updateRegistration(0, mViewModelMBoolShowLayout);
                if (mViewModelMBoolShowLayout != null) {
                    mViewModelMBoolShowLayoutGet = mViewModelMBoolShowLayout.get();
                }
                // A flag holding false gives GONE; a null model keeps the default true and gives
                // VISIBLE.
                visibility = mViewModelMBoolShowLayoutGet ? View.VISIBLE : View.GONE;
            this.layoutContent.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mBoolShowLayout
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null (invalidateAll)
    flag mapping end*/
}
