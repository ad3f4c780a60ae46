/*
 * Exposes the SMS dialog layout's two text views, textColse and textOpen. The binding is produced
 * by inflating R.layout.dialog_sms or by binding an existing view from that layout. The overloads
 * without a component add DataBindingUtil's default component and call the matching overload. That
 * overload passes the layout id to ViewDataBinding and returns the result as this type.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.dialog_sms: the default-SMS request (SMSDialog inflates the layout itself).
 */
public abstract class DialogSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textColse;

  @NonNull
  public final TextView textOpen;

  /**
   * Both parameters are TextViews, so passing textOpen first would still compile but would swap
   * the two fields.
   */
  protected DialogSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textColse, TextView textOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textColse = textColse;
    this.textOpen = textOpen;
  }

  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsBinding>inflateInternal(inflater, R.layout.dialog_sms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the tree comes back detached without parent layout
    // parameters.
    return ViewDataBinding.<DialogSmsBinding>inflateInternal(inflater, R.layout.dialog_sms, null, false, component);
  }

  public static DialogSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (DialogSmsBinding)bind(component, view, R.layout.dialog_sms);
  }
}
