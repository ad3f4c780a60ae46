/*
 * Abstract binding for activity_exchange_tab, exposing its TabLayout, ViewPager2, two TextViews
 * and a Button. Each inflate and bind overload ends in ViewDataBinding with this layout id, and
 * those without a component pass DataBindingUtil's default one to the deprecated versions. Fields
 * are final and assigned only in the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_exchange_tab: tabs of files to send with the count / size footer.
 */
public abstract class ActivityExchangeTabBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Found by id mViewPager, slot 2 of the Impl's array.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Found by id tab_layout; the underscored id becomes this camel-case field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textSelectNum;

  /**
   * Views arrive in parameter-name order; the Impl casts each from its slot, e.g. btnNext from
   * slot 5.
   */
  protected ActivityExchangeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ViewPager2 mViewPager, TabLayout tabLayout, TextView textFileSize, TextView textSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.textFileSize = textFileSize;
    this.textSelectNum = textSelectNum;
  }

  @NonNull
  public static ActivityExchangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result; the parent takes the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityExchangeTabBinding>inflateInternal(inflater, R.layout.activity_exchange_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityExchangeTabBinding>inflateInternal(inflater, R.layout.activity_exchange_tab, null, false, component);
  }

  public static ActivityExchangeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_exchange_tab.
    return (ActivityExchangeTabBinding)bind(component, view, R.layout.activity_exchange_tab);
  }
}
