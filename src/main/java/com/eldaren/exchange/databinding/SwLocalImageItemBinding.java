/*
 * Abstract binding for a local image folder row. It exposes five ImageViews, a LinearLayout
 * container and two TextViews as public final fields, set once through the protected constructor.
 * The inflate overloads create sw_local_image_item, with or without a parent, and bind wraps a
 * view already inflated from it. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated forms, which do the work, and callers then fill the views through
 * the fields.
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
 * Binding for R.layout.sw_local_image_item: one image folder (four thumbnails, name, count).
 */
public abstract class SwLocalImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final ImageView imagePic2;

  @NonNull
  public final ImageView imagePic3;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final ImageView mCheckBox;

  @NonNull
  public final TextView textFolderName;

  @NonNull
  public final TextView textNum;

  /**
   * Parameters run in alphabetical field order: imagePic through imagePic3, then linearItem, then
   * mCheckBox. Passing two of the five ImageViews in the wrong order compiles but shows thumbnails
   * or the check image in the wrong places.
   */
  protected SwLocalImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic, ImageView imagePic1, ImageView imagePic2, ImageView imagePic3, LinearLayout linearItem, ImageView mCheckBox, TextView textFolderName, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.imagePic1 = imagePic1;
    this.imagePic2 = imagePic2;
    this.imagePic3 = imagePic3;
    this.linearItem = linearItem;
    this.mCheckBox = mCheckBox;
    this.textFolderName = textFolderName;
    this.textNum = textNum;
  }

  @NonNull
  public static SwLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent provides layout params only and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwLocalImageItemBinding>inflateInternal(inflater, R.layout.sw_local_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwLocalImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached with its layout params unresolved.
    return ViewDataBinding.<SwLocalImageItemBinding>inflateInternal(inflater, R.layout.sw_local_image_item, null, false, component);
  }

  public static SwLocalImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwLocalImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes it
    // belongs to sw_local_image_item.
    return (SwLocalImageItemBinding)bind(component, view, R.layout.sw_local_image_item);
  }
}
