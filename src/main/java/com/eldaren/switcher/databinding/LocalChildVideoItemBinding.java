/*
 * Gives typed handles to the six id-bearing views of local_child_video_item, including a
 * BoomMenuButton, plus static factories for the binding. Overloads without a component argument
 * pass DataBindingUtil's default component to deprecated siblings that inflate or bind
 * R.layout.local_child_video_item through ViewDataBinding. LocalChildVideoItemBindingImpl resolves
 * the views and calls the protected constructor.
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

import com.nightonke.boommenu.BoomMenuButton;
import com.eldaren.switcher.R;

/**
 * Binding for local_child_video_item: one video of a folder, with its menu button.
 */
public abstract class LocalChildVideoItemBinding extends ViewDataBinding {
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

  /**
   * Parameters follow the fields' alphabetical order, and the Impl supplies them from slots 6, 2,
   * 1, 3, 5 and 4; for example, bmb2 is slot 6 but comes first.
   */
  protected LocalChildVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoomMenuButton bmb2, ImageView imagePic, FrameLayout linearItem, TextView textDuration, TextView textFileSize, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmb2 = bmb2;
    this.imagePic = imagePic;
    this.linearItem = linearItem;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static LocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the item gets that parent's layout params but is not
    // added to it.
    return ViewDataBinding.<LocalChildVideoItemBinding>inflateInternal(inflater, R.layout.local_child_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the XML root are not resolved.
    return ViewDataBinding.<LocalChildVideoItemBinding>inflateInternal(inflater, R.layout.local_child_video_item, null, false, component);
  }

  public static LocalChildVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalChildVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under local_child_video_item's layout id.
    return (LocalChildVideoItemBinding)bind(component, view, R.layout.local_child_video_item);
  }
}
