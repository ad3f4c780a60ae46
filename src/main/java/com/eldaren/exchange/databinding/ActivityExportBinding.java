/*
 * Abstract binding for activity_export that exposes an ImageView and a LinearLayout found by id.
 * The static inflate and bind overloads all reach ViewDataBinding with the activity_export layout
 * id; the ones without a component argument hand DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.activity_export: the sender's transfer-in-progress screen.
 */
public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGifPhoto;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * A subclass passes the views already looked up; both fields are set once here.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGifPhoto, LinearLayout linearAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGifPhoto = imageGifPhoto;
    this.linearAd = linearAd;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if any, supplies layout parameters and becomes the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_export.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
