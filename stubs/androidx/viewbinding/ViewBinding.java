// Stands in for androidx.viewbinding.ViewBinding of the androidx data-binding runtime, which no
// registry serves here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one inflated layout: it gives the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
