/*
 * Abstract binding for the music child row. It holds the cover image, the row container and three
 * text views for name, duration and file size as public final fields, set once. A caller inflates
 * receive_music_child_item through an inflate overload, or wraps an inflated view with bind, and
 * then fills the text views itself. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms that do the work.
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
 * Binding for R.layout.receive_music_child_item. The fields are final and set once in the constructor.
 */
public abstract class ReceiveMusicChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * Three TextView parameters sit side by side in alphabetical order: textDuration, textFileSize,
   * textName. Swapping any two still compiles but shows the wrong text in each view.
   */
  protected ReceiveMusicChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic, LinearLayout layoutItem, TextView textDuration, TextView textFileSize, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutItem = layoutItem;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static ReceiveMusicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveMusicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveMusicChildItemBinding>inflateInternal(inflater, R.layout.receive_music_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveMusicChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveMusicChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ReceiveMusicChildItemBinding>inflateInternal(inflater, R.layout.receive_music_child_item, null, false, component);
  }

  public static ReceiveMusicChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveMusicChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast assumes it belongs to
    // receive_music_child_item.
    return (ReceiveMusicChildItemBinding)bind(component, view, R.layout.receive_music_child_item);
  }
}
