/*
 * Gives typed handles to the three id-bearing views of dialog_projection_screen_device_list, plus
 * static factories for the binding. Overloads without a component argument pass DataBindingUtil's
 * default component to deprecated siblings that inflate or bind
 * R.layout.dialog_projection_screen_device_list through ViewDataBinding.
 * DialogProjectionScreenDeviceListBindingImpl resolves the views and calls the protected
 * constructor.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.view.RotateImageView;
import com.eldaren.switcher.R;

/**
 * Binding for dialog_projection_screen_device_list: the search spinner, the close button and the device list.
 */
public abstract class DialogProjectionScreenDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ListView mDeviceListView;

  @NonNull
  public final RotateImageView mSearchDevice;

  @NonNull
  public final TextView textColse;

  /**
   * Parameters follow the field names' alphabetical order, so the Impl passes them from slots 3, 1
   * and 2.
   */
  protected DialogProjectionScreenDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView mDeviceListView, RotateImageView mSearchDevice, TextView textColse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDeviceListView = mDeviceListView;
    this.mSearchDevice = mSearchDevice;
    this.textColse = textColse;
  }

  @NonNull
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless it was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog's tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DialogProjectionScreenDeviceListBinding>inflateInternal(inflater, R.layout.dialog_projection_screen_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are not applied.
    return ViewDataBinding.<DialogProjectionScreenDeviceListBinding>inflateInternal(inflater, R.layout.dialog_projection_screen_device_list, null, false, component);
  }

  public static DialogProjectionScreenDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectionScreenDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for view under this dialog's layout id.
    return (DialogProjectionScreenDeviceListBinding)bind(component, view, R.layout.dialog_projection_screen_device_list);
  }
}
