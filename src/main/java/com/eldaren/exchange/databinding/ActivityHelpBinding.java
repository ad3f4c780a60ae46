/*
 * Exposes the help layout's ad container and builds the binding in one of two ways: by inflating
 * R.layout.activity_help, or by attaching to a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the overload that
 * takes one. The inflate paths end in ViewDataBinding.inflateInternal and the bind paths in
 * ViewDataBinding.bind, all with the same layout id.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_help: the connection help text.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached and without parent layout parameters, for a
    // caller that adds it somewhere itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
