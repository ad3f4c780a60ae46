/*
 * Gives typed access to the views of one sw_local_child_image_item cell: an image and a check-box
 * image inside a SquareLayout. The inflate overloads create a new cell from that layout, and the
 * bind overloads wrap an existing one. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sw_local_child_image_item. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass supplies the found views to the protected
 * constructor, which keeps them in final fields.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.view.SquareLayout;
import com.eldaren.exchange.R;

@SuppressWarnings("unchecked")
public abstract class SwLocalChildImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final SquareLayout linearItem;

  @NonNull
  public final ImageView mCheckBox;

  /**
   * Keeps the views a subclass has located; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected SwLocalChildImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, SquareLayout linearItem, ImageView mCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.linearItem = linearItem;
    this.mCheckBox = mCheckBox;
  }

  @NonNull
  public static SwLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path; root supplies layout parameters and receives the cell only when
   * attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static SwLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwLocalChildImageItemBinding>inflateInternal(inflater, R.layout.sw_local_child_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the cell is detached and has no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SwLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwLocalChildImageItemBinding>inflateInternal(inflater, R.layout.sw_local_child_image_item, null, false, component);
  }

  public static SwLocalChildImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the implementation from the layout id, so this cast only succeeds for a
   * view inflated from this layout.
   */
  @Deprecated
  public static SwLocalChildImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwLocalChildImageItemBinding)bind(component, view, R.layout.sw_local_child_image_item);
  }
}
