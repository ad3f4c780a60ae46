/*
 * Abstract data-binding class for the activity_app_download layout, exposing its only id'd view,
 * linearAd. The non-deprecated inflate overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal with this layout's
 * id. bind() wraps a view that is already inflated. ActivityAppDownloadBindingImpl supplies the
 * actual view.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.switcher.R;

/**
 * Binding for R.layout.activity_app_download: one final field per view with an id that the code uses.
 */
public abstract class ActivityAppDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityAppDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDownloadBinding>inflateInternal(inflater, R.layout.activity_app_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAppDownloadBinding>inflateInternal(inflater, R.layout.activity_app_download, null, false, component);
  }

  public static ActivityAppDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_app_download layout.
    return (ActivityAppDownloadBinding)bind(component, view, R.layout.activity_app_download);
  }
}
