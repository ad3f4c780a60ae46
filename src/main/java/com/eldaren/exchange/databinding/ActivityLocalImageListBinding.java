/*
 * Holds typed references to three views of the activity_local_image_list layout, plus static
 * inflate and bind factories. Each factory either goes to the base class helpers with
 * R.layout.activity_local_image_list and a given component, or forwards to such an overload with
 * the default component from DataBindingUtil.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldaren.exchange.R;

public abstract class ActivityLocalImageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final RecyclerView mListView;

  /**
   * The refresh container type comes from the scwang smart refresh library; the subclass casts the
   * matching view to it when the binding is built.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The fields are set once, in parameter order, from views the subclass passes by position.
   */
  protected ActivityLocalImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearListLayout, RecyclerView mListView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearListLayout = linearListLayout;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * The default component is used. root and attachToRoot behave as in LayoutInflater.inflate, so
   * with false the tree is only sized against root and is not added to it.
   */
  @NonNull
  public static ActivityLocalImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalImageListBinding>inflateInternal(inflater, R.layout.activity_local_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated tree gets a null parent and is left detached, so the caller must place getRoot()
   * in a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalImageListBinding>inflateInternal(inflater, R.layout.activity_local_image_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_local_image_list, using the default
   * component.
   */
  public static ActivityLocalImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general binding for the view and layout id; the cast narrows it to
    // this type.
    return (ActivityLocalImageListBinding)bind(component, view, R.layout.activity_local_image_list);
  }
}
