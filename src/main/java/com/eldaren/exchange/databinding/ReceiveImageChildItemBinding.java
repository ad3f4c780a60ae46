/*
 * Abstract binding for the image child row, exposing a thumbnail ImageView and its SquareLayout
 * container as public final fields fixed in the constructor. The inflate overloads build
 * receive_image_child_item, with or without a parent, and bind wraps a view already inflated from
 * it. Callers then set the image on the fields directly. Overloads lacking a component argument
 * forward DataBindingUtil's default component to the deprecated ones.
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

/**
 * Binding for R.layout.receive_image_child_item. The fields are final and set once in the constructor.
 */
public abstract class ReceiveImageChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final SquareLayout layoutItem;

  /**
   * The order is imagePic, then layoutItem. The two types differ, so swapping the arguments fails
   * to compile.
   */
  protected ReceiveImageChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic, SquareLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutItem = layoutItem;
  }

  @NonNull
  public static ReceiveImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params only and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveImageChildItemBinding>inflateInternal(inflater, R.layout.receive_image_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveImageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveImageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ReceiveImageChildItemBinding>inflateInternal(inflater, R.layout.receive_image_child_item, null, false, component);
  }

  public static ReceiveImageChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveImageChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast assumes it belongs to
    // receive_image_child_item.
    return (ReceiveImageChildItemBinding)bind(component, view, R.layout.receive_image_child_item);
  }
}
