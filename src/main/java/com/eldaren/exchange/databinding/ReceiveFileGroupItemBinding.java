/*
 * Abstract binding for the file group header row, exposing its name and file-size text views as
 * public final fields set once in the constructor. inflate creates the receive_file_group_item
 * layout, optionally within a parent, and bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated variants,
 * which do the work.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.exchange.R;

/**
 * Binding for R.layout.receive_file_group_item. The fields are final and set once in the constructor.
 */
public abstract class ReceiveFileGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * textFileSize comes before textName. Both are TextView, so swapping the arguments compiles yet
   * puts each text in the other's view.
   */
  protected ReceiveFileGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFileSize, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static ReceiveFileGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only provides layout params and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveFileGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveFileGroupItemBinding>inflateInternal(inflater, R.layout.receive_file_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveFileGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiveFileGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached with unresolved layout params.
    return ViewDataBinding.<ReceiveFileGroupItemBinding>inflateInternal(inflater, R.layout.receive_file_group_item, null, false, component);
  }

  public static ReceiveFileGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveFileGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes it
    // is this layout's binding.
    return (ReceiveFileGroupItemBinding)bind(component, view, R.layout.receive_file_group_item);
  }
}
