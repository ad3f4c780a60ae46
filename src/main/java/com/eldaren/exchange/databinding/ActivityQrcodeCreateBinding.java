/*
 * Exposes the QR-code layout's image, ad container and four text views. It builds the binding
 * either by inflating R.layout.activity_qrcode_create or by binding a view already inflated from
 * it. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and then call the overload that takes one. That overload hands the layout id to the
 * ViewDataBinding library, which returns the concrete subclass.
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
 * Binding for R.layout.activity_qrcode_create: the sender's QR code with the totals of what it sends.
 */
public abstract class ActivityQrcodeCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final TextView textBranchNum;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textSendTime;

  /**
   * Four of the parameters are TextViews, so a caller that passes them in the wrong order still
   * compiles but fills the wrong fields. Callers must follow this parameter order exactly.
   */
  protected ActivityQrcodeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageQRCode, LinearLayout linearAd, TextView textBranchNum, TextView textFileSize, TextView textHint, TextView textSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQRCode = imageQRCode;
    this.linearAd = linearAd;
    this.textBranchNum = textBranchNum;
    this.textFileSize = textFileSize;
    this.textHint = textHint;
    this.textSendTime = textSendTime;
  }

  @NonNull
  public static ActivityQrcodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here picks which concrete binding the library builds. Changing it
    // without changing the layout would make the returned object's cast fail.
    return ViewDataBinding.<ActivityQrcodeCreateBinding>inflateInternal(inflater, R.layout.activity_qrcode_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityQrcodeCreateBinding>inflateInternal(inflater, R.layout.activity_qrcode_create, null, false, component);
  }

  public static ActivityQrcodeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and throws ClassCastException if the view belongs to a
    // binding of a different class.
    return (ActivityQrcodeCreateBinding)bind(component, view, R.layout.activity_qrcode_create);
  }
}
