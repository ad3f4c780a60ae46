/*
 * Gives typed handles to the five id-bearing views of activity_setting and static factories for
 * the binding. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated sibling, which passes R.layout.activity_setting to
 * ViewDataBinding's inflateInternal or bind. ActivitySettingBindingImpl resolves the views first
 * and then calls the protected constructor with them.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for R.layout.activity_setting: one final field per view with an id that the code uses.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout linearPermissionSetting;

  @NonNull
  public final RelativeLayout linearPrivateSetting;

  @NonNull
  public final RelativeLayout linearServiceAgreement;

  @NonNull
  public final RelativeLayout linearYinSiXieYi;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because this layout observes none.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, RelativeLayout linearPermissionSetting, RelativeLayout linearPrivateSetting, RelativeLayout linearServiceAgreement, RelativeLayout linearYinSiXieYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.linearPermissionSetting = linearPermissionSetting;
    this.linearPrivateSetting = linearPrivateSetting;
    this.linearServiceAgreement = linearServiceAgreement;
    this.linearYinSiXieYi = linearYinSiXieYi;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, but the binding, not root, is
    // returned.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, and layout params on its root
    // are not resolved against any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under the activity_setting layout id and casts it to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
