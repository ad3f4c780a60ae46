/*
 * Holds typed references to eight views of the activity_new_device_permission layout, plus static
 * factories that inflate that layout or attach a binding to an existing view of it. The fields are
 * final and are set once, by the protected constructor, from views a concrete subclass passes by
 * position. The factories without a component argument fetch DataBindingUtil's default component
 * and forward it. The overloads that take one call the base class helpers with
 * R.layout.activity_new_device_permission.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

public abstract class ActivityNewDevicePermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenPermission;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final CardView layoutItemCall;

  @NonNull
  public final CardView layoutItemContact;

  @NonNull
  public final CardView layoutItemSMS;

  @NonNull
  public final TextView textLengthOrPermission;

  @NonNull
  public final TextView textName;

  /**
   * Parameter order must match the positional arguments in the subclass; three adjacent CardView
   * parameters could be swapped without any compile error.
   */
  protected ActivityNewDevicePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenPermission, ImageView imageIcon, FrameLayout layoutIcon,
      CardView layoutItemCall, CardView layoutItemContact, CardView layoutItemSMS,
      TextView textLengthOrPermission, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPermission = btnOpenPermission;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItemCall = layoutItemCall;
    this.layoutItemContact = layoutItemContact;
    this.layoutItemSMS = layoutItemSMS;
    this.textLengthOrPermission = textLengthOrPermission;
    this.textName = textName;
  }

  /**
   * The default component is used. root and attachToRoot act as in LayoutInflater.inflate: root
   * gives layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to the base class helper with this layout id; the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityNewDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDevicePermissionBinding>inflateInternal(inflater, R.layout.activity_new_device_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root passed on is null and attachToRoot is false, so the new tree stays detached until the
   * caller adds getRoot() somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityNewDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDevicePermissionBinding>inflateInternal(inflater, R.layout.activity_new_device_permission, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_new_device_permission, with the default component.
   */
  public static ActivityNewDevicePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDevicePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general binding for the view and layout id; the cast narrows it to
    // this type.
    return (ActivityNewDevicePermissionBinding)bind(component, view, R.layout.activity_new_device_permission);
  }
}
