/*
 * Gives typed access to the views of one sw_local_app_item row. The row holds an image, a name
 * text, a file-size text, and a check-box image inside its own frame, all within an item frame.
 * The inflate overloads create a new row from that layout, and the bind overloads wrap a row
 * already inflated from it. Both go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sw_local_app_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the located views to the protected
 * constructor, which keeps them in final fields.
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

@SuppressWarnings("unchecked")
public abstract class SwLocalAppItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imagePic;

  @NonNull
  public final FrameLayout layoutCheckBox;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final ImageView mCheckBox;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * Stores views located by a subclass; the parameter order must line up with the order of the
   * casted slots the subclass supplies.
   */
  protected SwLocalAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imagePic, FrameLayout layoutCheckBox, FrameLayout layoutItem,
      ImageView mCheckBox, TextView textFileSize, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutItem = layoutItem;
    this.mCheckBox = mCheckBox;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static SwLocalAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path; for list rows, passing the parent with attachToRoot false gives the row the
   * parent's layout parameters without adding it.
   */
  @NonNull
  @Deprecated
  public static SwLocalAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwLocalAppItemBinding>inflateInternal(inflater, R.layout.sw_local_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwLocalAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the row has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static SwLocalAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwLocalAppItemBinding>inflateInternal(inflater, R.layout.sw_local_app_item, null, false, component);
  }

  public static SwLocalAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation is chosen from the layout id, so the cast holds only for a view inflated
   * from sw_local_app_item.
   */
  @Deprecated
  public static SwLocalAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwLocalAppItemBinding)bind(component, view, R.layout.sw_local_app_item);
  }
}
