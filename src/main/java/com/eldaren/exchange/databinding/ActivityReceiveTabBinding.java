/*
 * Exposes the receive screen's ad container, a ViewPager2, a TabLayout and a hint text. The
 * binding is created by inflating R.layout.activity_receive_tab or by binding to an existing view
 * from that layout. Each short overload passes DataBindingUtil's default component to its longer
 * twin. The longer twin passes the layout id to ViewDataBinding, which builds the concrete binding
 * and returns it under this type.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_receive_tab. The fields are final and set once in the constructor.
 */
public abstract class ActivityReceiveTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textHint;

  /**
   * A subclass must pass the views in exactly this order. The four parameters have different
   * types, so a wrong order fails to compile instead of silently mixing up fields.
   */
  protected ActivityReceiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd, ViewPager2 mViewPager, TabLayout tabLayout, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.textHint = textHint;
  }

  @NonNull
  public static ActivityReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveTabBinding>inflateInternal(inflater, R.layout.activity_receive_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so layout parameters from a parent
    // are not applied.
    return ViewDataBinding.<ActivityReceiveTabBinding>inflateInternal(inflater, R.layout.activity_receive_tab, null, false, component);
  }

  public static ActivityReceiveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ActivityReceiveTabBinding)bind(component, view, R.layout.activity_receive_tab);
  }
}
