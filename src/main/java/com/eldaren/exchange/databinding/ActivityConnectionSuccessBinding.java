/*
 * Abstract binding for the activity_connection_success layout, exposing its hint TextView and two
 * Buttons. Every inflate and bind overload ends in ViewDataBinding with that layout id, and the
 * shorter ones pass DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_connection_success. The fields are final and set once in the constructor.
 */
public abstract class ActivityConnectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView textHint;

  /**
   * A subclass calls this with views already looked up by id; _localFieldCount is the number of
   * observables the binding tracks.
   */
  protected ActivityConnectionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoUpdate, Button btnUpdate, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoUpdate = btnNoUpdate;
    this.btnUpdate = btnUpdate;
    this.textHint = textHint;
  }

  @NonNull
  public static ActivityConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the view is not added to
    // it.
    return ViewDataBinding.<ActivityConnectionSuccessBinding>inflateInternal(inflater, R.layout.activity_connection_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<ActivityConnectionSuccessBinding>inflateInternal(inflater, R.layout.activity_connection_success, null, false, component);
  }

  public static ActivityConnectionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_connection_success for this cast to hold.
    return (ActivityConnectionSuccessBinding)bind(component, view, R.layout.activity_connection_success);
  }
}
