/*
 * Holds typed references to four views of the activity_permission_check layout, plus static
 * inflate and bind factories. The overloads without a component argument use DataBindingUtil's
 * default component and forward to those that take one. Those then call the base class helpers
 * with R.layout.activity_permission_check. The fields are final and are set once by the protected
 * constructor.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

public abstract class ActivityPermissionCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenPermission;

  /**
   * The layout must hold a GridView under this id, because a concrete subclass casts the located
   * view to that type.
   */
  @NonNull
  public final GridView mMenuList;

  @NonNull
  public final TextView textBranchNum;

  @NonNull
  public final TextView textSendTime;

  /**
   * Fields are assigned in parameter order from the views the subclass passes by position; two
   * TextView parameters sit next to each other and could be swapped unnoticed.
   */
  protected ActivityPermissionCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpenPermission, GridView mMenuList, TextView textBranchNum,
      TextView textSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPermission = btnOpenPermission;
    this.mMenuList = mMenuList;
    this.textBranchNum = textBranchNum;
    this.textSendTime = textSendTime;
  }

  /**
   * The default component is used. root and attachToRoot work as in LayoutInflater.inflate, so the
   * tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionCheckBinding>inflateInternal(inflater, R.layout.activity_permission_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false are passed on, so the inflated tree is detached and gets no layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionCheckBinding>inflateInternal(inflater, R.layout.activity_permission_check, null, false, component);
  }

  /**
   * For a view already built from activity_permission_check; the default component is supplied.
   */
  public static ActivityPermissionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general binding for the view and layout id; the cast narrows it to
    // this type.
    return (ActivityPermissionCheckBinding)bind(component, view, R.layout.activity_permission_check);
  }
}
