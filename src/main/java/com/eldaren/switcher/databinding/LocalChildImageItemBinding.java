/*
 * Gives a typed handle to the single ImageView of local_child_image_item, plus static factories
 * for the binding. Overloads without a component argument pass DataBindingUtil's default component
 * to deprecated siblings that inflate or bind R.layout.local_child_image_item through
 * ViewDataBinding. LocalChildImageItemBindingImpl resolves the view and calls the protected
 * constructor.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for local_child_image_item: one picture of a folder grid.
 */
public abstract class LocalChildImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  /**
   * imagePic is slot 1 of the Impl's table; the root layout in slot 0 has no field here.
   */
  protected LocalChildImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
  }

  @NonNull
  public static LocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes its params from that parent, but the
    // item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalChildImageItemBinding>inflateInternal(inflater, R.layout.local_child_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the XML root's layout params are not resolved.
    return ViewDataBinding.<LocalChildImageItemBinding>inflateInternal(inflater, R.layout.local_child_image_item, null, false, component);
  }

  public static LocalChildImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalChildImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (LocalChildImageItemBinding)bind(component, view, R.layout.local_child_image_item);
  }
}
