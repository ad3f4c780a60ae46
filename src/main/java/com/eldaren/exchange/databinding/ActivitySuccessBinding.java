/*
 * Exposes three containers from the success layout: the ad container, the ad hint and the home
 * container. The binding is created either by inflating R.layout.activity_success or by binding a
 * view already inflated from it. The short overloads supply DataBindingUtil's default component.
 * Every path ends in a ViewDataBinding call with this layout id.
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
 * Binding for R.layout.activity_success: the end of a transfer.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearAdHint;

  @NonNull
  public final LinearLayout linearHome;

  /**
   * All three parameters are LinearLayouts, so callers must keep this order. Swapped arguments
   * compile but put each view in the wrong field.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd, LinearLayout linearAdHint, LinearLayout linearHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.linearAdHint = linearAdHint;
    this.linearHome = linearHome;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding class.
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
