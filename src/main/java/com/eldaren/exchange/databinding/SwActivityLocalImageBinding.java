/*
 * Gives typed access to the views of the sw_activity_local_image layout: a refresh container, a
 * grid, and two linear layouts. The inflate overloads build a new view tree from that layout, and
 * the bind overloads attach to a tree that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and hands them to the protected constructor, which stores them in final fields.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldaren.exchange.R;

@SuppressWarnings("unchecked")
public abstract class SwActivityLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFooterContent;

  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final GridView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Takes views a subclass has already found; _localFieldCount goes to the base class, which sizes
   * its observed-field tracking by it.
   */
  protected SwActivityLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFooterContent, LinearLayout linearListLayout, GridView mListView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFooterContent = linearFooterContent;
    this.linearListLayout = linearListLayout;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static SwActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: as with LayoutInflater, root supplies layout parameters, and the new tree
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static SwActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwActivityLocalImageBinding>inflateInternal(inflater, R.layout.sw_activity_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static SwActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivityLocalImageBinding>inflateInternal(inflater, R.layout.sw_activity_local_image, null, false, component);
  }

  public static SwActivityLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind picks the implementation by layout id, so this cast only holds for a view
   * inflated from sw_activity_local_image.
   */
  @Deprecated
  public static SwActivityLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwActivityLocalImageBinding)bind(component, view, R.layout.sw_activity_local_image);
  }
}
