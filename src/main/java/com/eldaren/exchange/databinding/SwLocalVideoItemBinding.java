/*
 * Exposes the seven views of the video or music row as final public fields. It offers static
 * factories that either inflate the layout or bind a view that is already inflated. Each short
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload, and that
 * overload calls ViewDataBinding with this layout's resource id. SwLocalVideoItemBindingImpl
 * extends this class and fills the fields through the protected constructor.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.eldaren.exchange.R;

/**
 * Binding for R.layout.sw_local_video_item: one video or music row.
 */
public abstract class SwLocalVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imagePic;

  @NonNull
  public final FrameLayout layoutCheckBox;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final ImageView mCheckBox;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0. The
   * view arguments are stored as given, in this order.
   */
  protected SwLocalVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imagePic, FrameLayout layoutCheckBox, FrameLayout layoutItem, ImageView mCheckBox, TextView textDuration, TextView textFileSize, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutItem = layoutItem;
    this.mCheckBox = mCheckBox;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static SwLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwLocalVideoItemBinding>inflateInternal(inflater, R.layout.sw_local_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwLocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here. A view inflated with a null root drops the layout_ attributes of
    // its root element until it is added to a container.
    return ViewDataBinding.<SwLocalVideoItemBinding>inflateInternal(inflater, R.layout.sw_local_video_item, null, false, component);
  }

  public static SwLocalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwLocalVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sw_local_video_item, because the binding is looked up
    // for that layout id and then cast to this type.
    return (SwLocalVideoItemBinding)bind(component, view, R.layout.sw_local_video_item);
  }
}
