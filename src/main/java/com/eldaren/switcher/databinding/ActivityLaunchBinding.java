/*
 * Abstract data-binding class for activity_launch, exposing linearAd, which is a FrameLayout, and
 * linearBody, a LinearLayout. The plain inflate overloads add DataBindingUtil's default component
 * and delegate to the deprecated ones, which inflate this layout through
 * ViewDataBinding.inflateInternal. bind() wraps a view that is already inflated.
 * ActivityLaunchBindingImpl supplies both views.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for R.layout.activity_launch: one final field per view with an id that the code uses.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout linearAd;

  @NonNull
  public final LinearLayout linearBody;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout linearAd, LinearLayout linearBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.linearBody = linearBody;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_launch layout.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
