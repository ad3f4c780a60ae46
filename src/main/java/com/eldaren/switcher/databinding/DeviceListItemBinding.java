/*
 * Gives typed handles to the two id-bearing views of device_list_item, plus static factories for
 * the binding. Overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated siblings, which inflate or bind R.layout.device_list_item through
 * ViewDataBinding. DeviceListItemBindingImpl resolves the two views and calls the protected
 * constructor.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for device_list_item: a device name and the mark shown on the connected device.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCheckBox;

  @NonNull
  public final TextView textName;

  /**
   * Parameters are in field-name order, not layout order; the Impl supplies mCheckBox from slot 2
   * and textName from slot 1.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCheckBox, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckBox = mCheckBox;
    this.textName = textName;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the row's root view and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the XML root are not resolved.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under device_list_item's layout id.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
