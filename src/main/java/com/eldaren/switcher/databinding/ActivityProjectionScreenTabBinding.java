/*
 * Gives code final handles on seven views of activity_projection_screen_tab: three LinearLayouts,
 * a ViewPager, a ViewPagerTabLayout and two TextViews, assigned once in the protected constructor.
 * Every inflate overload reaches inflateInternal with this layout's id, and bind works on a tree
 * already inflated from it. Overloads without a component supply DataBindingUtil's default.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eldaren.switcher.views.ViewPagerTabLayout;
import com.eldaren.switcher.R;

/**
 * Binding for activity_projection_screen_tab: the tabs and pager, and the device panel at the bottom. The
 * device list views inside the panel are not fields; the screen finds them by id.
 */
public abstract class ActivityProjectionScreenTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBottomDevice;

  @NonNull
  public final LinearLayout linearDeviceList;

  @NonNull
  public final LinearLayout linearProjectionScreenBody;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Filled from the view whose id is R.id.tab_layout, the one id here that differs from its field
   * name.
   */
  @NonNull
  public final ViewPagerTabLayout tabLayout;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textWifiName;

  /**
   * Parameters are in alphabetical order of field name, which differs from the slot order the
   * subclass uses. For example, textDeviceName comes before textWifiName here, though it sits in
   * slot 7 and textWifiName in slot 6.
   */
  protected ActivityProjectionScreenTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBottomDevice, LinearLayout linearDeviceList, LinearLayout linearProjectionScreenBody, ViewPager mViewPager, ViewPagerTabLayout tabLayout, TextView textDeviceName, TextView textWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottomDevice = linearBottomDevice;
    this.linearDeviceList = linearDeviceList;
    this.linearProjectionScreenBody = linearProjectionScreenBody;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.textDeviceName = textDeviceName;
    this.textWifiName = textWifiName;
  }

  @NonNull
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the attachToRoot flag is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectionScreenTabBinding>inflateInternal(inflater, R.layout.activity_projection_screen_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must place its root, for example with setContentView.
    return ViewDataBinding.<ActivityProjectionScreenTabBinding>inflateInternal(inflater, R.layout.activity_projection_screen_tab, null, false, component);
  }

  public static ActivityProjectionScreenTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectionScreenTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (ActivityProjectionScreenTabBinding)bind(component, view, R.layout.activity_projection_screen_tab);
  }
}
