/*
 * Exposes the import-finished dialog's title text, completion text and close image. The binding is
 * built by inflating R.layout.import_success_dialog or by binding a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload gives the layout id to ViewDataBinding and returns the binding as
 * this type.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.import_success_dialog: the import-finished dialog (ImportSuccessDialog inflates the layout itself).
 */
public abstract class ImportSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final ImageView imageClose;

  /**
   * textTitle and textComplete are both TextViews, so callers must pass them in this order.
   * Swapped arguments compile but fill the wrong fields.
   */
  protected ImportSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textComplete, ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textComplete = textComplete;
    this.imageClose = imageClose;
  }

  @NonNull
  public static ImportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImportSuccessDialogBinding>inflateInternal(inflater, R.layout.import_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ImportSuccessDialogBinding>inflateInternal(inflater, R.layout.import_success_dialog, null, false, component);
  }

  public static ImportSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view carries a binding of another class.
    return (ImportSuccessDialogBinding)bind(component, view, R.layout.import_success_dialog);
  }
}
