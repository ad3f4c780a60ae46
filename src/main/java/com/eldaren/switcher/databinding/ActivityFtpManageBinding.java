/*
 * Abstract data-binding class for activity_ftp_manage. It exposes btnOpen, linearAd and four
 * TextViews: textHint1, textHint2, textNetAddress and textWifiName. The plain inflate overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, which inflate this
 * layout through ViewDataBinding.inflateInternal. bind() wraps a view that is already inflated.
 * ActivityFtpManageBindingImpl fills every field.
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
 * Binding for R.layout.activity_ftp_manage: one final field per view with an id that the code uses.
 */
public abstract class ActivityFtpManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final TextView textHint1;

  @NonNull
  public final TextView textHint2;

  @NonNull
  public final TextView textNetAddress;

  @NonNull
  public final TextView textWifiName;

  protected ActivityFtpManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, LinearLayout linearAd, TextView textHint1, TextView textHint2, TextView textNetAddress, TextView textWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.linearAd = linearAd;
    this.textHint1 = textHint1;
    this.textHint2 = textHint2;
    this.textNetAddress = textNetAddress;
    this.textWifiName = textWifiName;
  }

  @NonNull
  public static ActivityFtpManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFtpManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFtpManageBinding>inflateInternal(inflater, R.layout.activity_ftp_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFtpManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFtpManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFtpManageBinding>inflateInternal(inflater, R.layout.activity_ftp_manage, null, false, component);
  }

  public static ActivityFtpManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFtpManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ftp_manage layout.
    return (ActivityFtpManageBinding)bind(component, view, R.layout.activity_ftp_manage);
  }
}
