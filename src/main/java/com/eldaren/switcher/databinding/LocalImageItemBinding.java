/*
 * Gives typed references to the seven views of the local_image_item layout, so callers use fields
 * instead of findViewById lookups. Every static factory ends in one of two library calls.
 * inflateInternal builds both the view tree and the binding from the layout resource, while bind
 * wraps a view that already exists. The overloads that take no component pass DataBindingUtil's
 * default component. The concrete subclass supplies the views through the protected constructor.
 */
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

import com.eldaren.switcher.R;

public abstract class LocalImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final ImageView imagePic2;

  @NonNull
  public final ImageView imagePic3;

  @NonNull
  public final FrameLayout linearItem;

  @NonNull
  public final TextView textFolderName;

  @NonNull
  public final TextView textNum;

  /**
   * The generated subclass calls this with views cast out of its mapped bindings array. The fields
   * are final, so they stay fixed for the binding's lifetime.
   */
  protected LocalImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic, ImageView imagePic1, ImageView imagePic2, ImageView imagePic3,
      FrameLayout linearItem, TextView textFolderName, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.imagePic1 = imagePic1;
    this.imagePic2 = imagePic2;
    this.imagePic3 = imagePic3;
    this.linearItem = linearItem;
    this.textFolderName = textFolderName;
    this.textNum = textNum;
  }

  @NonNull
  public static LocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.local_image_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way the binding is
    // returned, not the view, and the view is reachable through getRoot.
    return ViewDataBinding.<LocalImageItemBinding>inflateInternal(inflater, R.layout.local_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.local_image_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<LocalImageItemBinding>inflateInternal(inflater, R.layout.local_image_item, null, false, component);
  }

  public static LocalImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LocalImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The cast assumes
    // the view came from local_image_item.
    return (LocalImageItemBinding)bind(component, view, R.layout.local_image_item);
  }
}
