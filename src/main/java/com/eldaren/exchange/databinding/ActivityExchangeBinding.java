/*
 * Abstract binding for activity_exchange holding its back image, title, three text entries, a
 * LinearLayout found by id linearAd and the root LinearLayout. The static inflate and bind
 * overloads all end in ViewDataBinding with the activity_exchange layout id; those without a
 * component argument pass DataBindingUtil's default one on. A subclass fills every field once
 * through the constructor.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_exchange: the send / scan-to-receive / received-files entry of the exchange screens.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * The Impl fills this from slot 0 of its bindings array, so it is the root view itself rather
   * than a child.
   */
  @NonNull
  public final LinearLayout layoutAppMain;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final TextView textReceive;

  @NonNull
  public final TextView textReceiveFile;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView textTitle;

  /**
   * The view parameters come in name order, not layout order; the Impl casts each from its slot.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout layoutAppMain, LinearLayout linearAd, TextView textReceive, TextView textReceiveFile, TextView textSend, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.layoutAppMain = layoutAppMain;
    this.linearAd = linearAd;
    this.textReceive = textReceive;
    this.textReceiveFile = textReceiveFile;
    this.textSend = textSend;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout parameters and is the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_exchange.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
