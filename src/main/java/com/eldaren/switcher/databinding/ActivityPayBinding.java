/*
 * Gives code direct handles on five views of activity_pay: three TextViews, a LinearLayout and a
 * Button, stored in final fields by the protected constructor. Static inflate overloads create the
 * tree through inflateInternal with R.layout.activity_pay, and bind attaches to a tree already
 * inflated. The shorter overloads supply DataBindingUtil's default component.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for R.layout.activity_pay: one final field per view with an id that the code uses.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPrice;

  @NonNull
  public final LinearLayout linearWeiXinPay;

  @NonNull
  public final TextView textPaySuccess;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView textVipServiceArgeement;

  /**
   * Parameters follow layout order, so the subclass passes slots 1 to 5 straight through:
   * textPrice from slot 1 up to textVipServiceArgeement from slot 5.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrice, LinearLayout linearWeiXinPay, TextView textPaySuccess, Button btnPay,
      TextView textVipServiceArgeement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrice = textPrice;
    this.linearWeiXinPay = linearWeiXinPay;
    this.textPaySuccess = textPaySuccess;
    this.btnPay = btnPay;
    this.textVipServiceArgeement = textVipServiceArgeement;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the tree comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for activity_pay on this view, and the result is cast to
    // this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
