/*
 * Exposes eleven views of activity_main as public final fields: eight LinearLayouts, one ImageView
 * and two TextViews, each assigned once by the constructor the subclass calls. Callers get an
 * instance from one of the static inflate overloads, all of which reach inflateInternal with
 * R.layout.activity_main. They can also call bind on a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil's default.
 */
package com.eldaren.switcher.databinding;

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

import com.eldaren.switcher.R;

/**
 * Binding for R.layout.activity_main: one final field per view with an id that the code uses.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAppDownload;

  @NonNull
  public final LinearLayout layoutMenuNewPhone;

  @NonNull
  public final LinearLayout layoutMenuOldPhone;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearApp;

  @NonNull
  public final LinearLayout linearFileManage;

  @NonNull
  public final LinearLayout linearHuChuan;

  /**
   * Unlike the fields around it, this one is an ImageView, so only ImageView members are available
   * on it.
   */
  @NonNull
  public final ImageView linearMy;

  @NonNull
  public final LinearLayout linearProjection;

  @NonNull
  public final TextView textConnectionHelp;

  @NonNull
  public final TextView textLocalAreaNetwork;

  /**
   * Parameters run in alphabetical order of field name, and the subclass passes each view from its
   * own slot; for example, layoutAppDownload comes from slot 8. The count is the number of
   * observable local fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAppDownload, LinearLayout layoutMenuNewPhone, LinearLayout layoutMenuOldPhone, LinearLayout linearAd, LinearLayout linearApp, LinearLayout linearFileManage, LinearLayout linearHuChuan, ImageView linearMy, LinearLayout linearProjection, TextView textConnectionHelp, TextView textLocalAreaNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppDownload = layoutAppDownload;
    this.layoutMenuNewPhone = layoutMenuNewPhone;
    this.layoutMenuOldPhone = layoutMenuOldPhone;
    this.linearAd = linearAd;
    this.linearApp = linearApp;
    this.linearFileManage = linearFileManage;
    this.linearHuChuan = linearHuChuan;
    this.linearMy = linearMy;
    this.linearProjection = linearProjection;
    this.textConnectionHelp = textConnectionHelp;
    this.textLocalAreaNetwork = textLocalAreaNetwork;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached and the root's layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for activity_main and casts the returned binding down to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
