/*
 * Builds the concrete binding for activity_import. A static table gives each view id a slot
 * number, and the public constructor has the base class walk the root view and fill a 43-slot
 * array from that table. The private constructor then casts each slot into the matching parent
 * field. The layout declares no binding variables and no observable fields, so the rebind cycle
 * tracks a single dirty bit. invalidateAll sets that bit and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.eldaren.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaren.exchange.R;

public class ActivityImportBindingImpl extends ActivityImportBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings as the includes table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 42 without gaps, and slot 0 is kept for the root view, which
        // is why the array has 43 entries. For example, R.id.btnClose is stored under 42, so
        // bindings[42] becomes btnClose. Renumbering an entry means changing the matching index in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textSwitchHint, 1);
        sViewsWithIds.put(R.id.textTotalNum, 2);
        sViewsWithIds.put(R.id.textDownloadNum, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.layoutContact, 5);
        sViewsWithIds.put(R.id.layoutIcon, 6);
        sViewsWithIds.put(R.id.imageIcon, 7);
        sViewsWithIds.put(R.id.textName, 8);
        sViewsWithIds.put(R.id.textContactImportHint, 9);
        sViewsWithIds.put(R.id.layoutCall, 10);
        sViewsWithIds.put(R.id.textCallImportHint, 11);
        sViewsWithIds.put(R.id.layoutSms, 12);
        sViewsWithIds.put(R.id.textSmsImportHint, 13);
        sViewsWithIds.put(R.id.layoutImage, 14);
        sViewsWithIds.put(R.id.textDownloadImageNum, 15);
        sViewsWithIds.put(R.id.textImageHint, 16);
        sViewsWithIds.put(R.id.layoutVideo, 17);
        sViewsWithIds.put(R.id.textVideoName, 18);
        sViewsWithIds.put(R.id.textDownloadVideoNum, 19);
        sViewsWithIds.put(R.id.textVideoHint, 20);
        sViewsWithIds.put(R.id.mVideoProgress, 21);
        sViewsWithIds.put(R.id.layoutApp, 22);
        sViewsWithIds.put(R.id.textAPPName, 23);
        sViewsWithIds.put(R.id.textDownloadAPPNum, 24);
        sViewsWithIds.put(R.id.textAPPHint, 25);
        sViewsWithIds.put(R.id.mAppProgress, 26);
        sViewsWithIds.put(R.id.layoutWORD, 27);
        sViewsWithIds.put(R.id.textWORDName, 28);
        sViewsWithIds.put(R.id.textDownloadWORDNum, 29);
        sViewsWithIds.put(R.id.textWORDHint, 30);
        sViewsWithIds.put(R.id.layoutPDF, 31);
        sViewsWithIds.put(R.id.textPDFName, 32);
        sViewsWithIds.put(R.id.textDownloadPDFNum, 33);
        sViewsWithIds.put(R.id.textPDFHint, 34);
        sViewsWithIds.put(R.id.layoutZip, 35);
        sViewsWithIds.put(R.id.textZipName, 36);
        sViewsWithIds.put(R.id.textDownloadZipNum, 37);
        sViewsWithIds.put(R.id.textZipHint, 38);
        sViewsWithIds.put(R.id.layoutMusic, 39);
        sViewsWithIds.put(R.id.textDownloadMusicNum, 40);
        sViewsWithIds.put(R.id.textMusicHint, 41);
        sViewsWithIds.put(R.id.btnClose, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 43 passed to mapBindings must be one more than the largest slot in sViewsWithIds. The
     * array is built in the argument of this(...) because no constructor body can run before the
     * superclass constructor, which needs the views.
     */
    public ActivityImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so each index has to be
        // looked up in the table above. A cast throws ClassCastException if the layout holds a
        // different widget type for that id. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[21]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root view, kept privately because it has no id in the table; the cast
        // requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // By now the field initializer has already run after super returned, setting mDirtyFlags
        // to all ones. invalidateAll narrows it to the one bit this binding uses and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class; requestRebind
        // is called after the lock is released.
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

    /**
     * No variables are declared, so nothing is stored, and true is returned for any id and any
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so a change notification never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there are no view updates to make. A rebind only clears the dirty bits,
     * after which hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
