/*
 * Abstract view binding for the permission-check row layout, exposing its eight child views as
 * public final fields. Subclasses fill those fields once through the protected constructor. The
 * static inflate overloads inflate the layout, optionally into a parent, while bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which do the work. The class declares no variable setters, so
 * callers write to the views through the fields after inflate or bind returns.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.permission_check_item: one data-type row of PermissionCheckActivity.
 */
public abstract class PermissionCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrows;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageVipIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ImageView mCheckBox;

  @NonNull
  public final TextView textLengthOrPermission;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSize;

  /**
   * _localFieldCount goes to the base class untouched. The view arguments arrive in the same
   * alphabetical order as the fields, so a subclass must keep that order. Swapping two ImageView
   * arguments still compiles but gives each field the other's view.
   */
  protected PermissionCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrows, ImageView imageIcon, ImageView imageVipIcon, FrameLayout layoutIcon, ImageView mCheckBox, TextView textLengthOrPermission, TextView textName, TextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrows = imageArrows;
    this.imageIcon = imageIcon;
    this.imageVipIcon = imageVipIcon;
    this.layoutIcon = layoutIcon;
    this.mCheckBox = mCheckBox;
    this.textLengthOrPermission = textLengthOrPermission;
    this.textName = textName;
    this.textSize = textSize;
  }

  @NonNull
  public static PermissionCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout params, but the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionCheckItemBinding>inflateInternal(inflater, R.layout.permission_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<PermissionCheckItemBinding>inflateInternal(inflater, R.layout.permission_check_item, null, false, component);
  }

  public static PermissionCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes the
    // result was made for permission_check_item.
    return (PermissionCheckItemBinding)bind(component, view, R.layout.permission_check_item);
  }
}
