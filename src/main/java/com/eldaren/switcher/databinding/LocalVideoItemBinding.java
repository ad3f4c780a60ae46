package com.eldaren.switcher.databinding;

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

import com.nightonke.boommenu.BoomMenuButton;
import com.eldaren.switcher.R;

/**
 * Binding for the local_video_item layout; the menu field comes from the nightonke boommenu
 * library, so that library must be on the classpath.
 */
public abstract class LocalVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final BoomMenuButton bmb2;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final FrameLayout linearItem;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * The argument order here is alphabetical by field name, not layout order; the Impl's casts must
   * follow this order.
   */
  protected LocalVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoomMenuButton bmb2, ImageView imagePic, FrameLayout linearItem, TextView textDuration,
      TextView textFileSize, TextView textName, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmb2 = bmb2;
    this.imagePic = imagePic;
    this.linearItem = linearItem;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
    this.textNum = textNum;
  }

  /**
   * Uses the default binding component; with attachToRoot true, root must be non-null.
   */
  @NonNull
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.local_video_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalVideoItemBinding>inflateInternal(inflater, R.layout.local_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied yet.
   */
  @NonNull
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.local_video_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalVideoItemBinding>inflateInternal(inflater, R.layout.local_video_item, null, false, component);
  }

  /**
   * The cast throws if the view was not inflated from local_video_item.
   */
  public static LocalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LocalVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalVideoItemBinding)bind(component, view, R.layout.local_video_item);
  }
}
