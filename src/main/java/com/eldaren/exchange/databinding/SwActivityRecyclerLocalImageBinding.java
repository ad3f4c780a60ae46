/*
 * Gives typed access to the views of the sw_activity_recycler_local_image layout: a refresh
 * container around a RecyclerView, plus two linear layouts. The inflate overloads create a new
 * tree from that layout, and the bind overloads wrap a tree already inflated from it. All of them
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sw_activity_recycler_local_image. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the found views through the protected
 * constructor, which holds them in final fields.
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

@SuppressWarnings("unchecked")
public abstract class SwActivityRecyclerLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFooterContent;

  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Keeps the views a subclass has located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected SwActivityRecyclerLocalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearFooterContent, LinearLayout linearListLayout,
      RecyclerView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFooterContent = linearFooterContent;
    this.linearListLayout = linearListLayout;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static SwActivityRecyclerLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path; root supplies layout parameters and receives the new tree only when
   * attachToRoot is true, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static SwActivityRecyclerLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwActivityRecyclerLocalImageBinding>inflateInternal(inflater, R.layout.sw_activity_recycler_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityRecyclerLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result has no parent and no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SwActivityRecyclerLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivityRecyclerLocalImageBinding>inflateInternal(inflater, R.layout.sw_activity_recycler_local_image, null, false, component);
  }

  public static SwActivityRecyclerLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation is chosen from the layout id, so the cast holds only for a view inflated
   * from sw_activity_recycler_local_image.
   */
  @Deprecated
  public static SwActivityRecyclerLocalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SwActivityRecyclerLocalImageBinding)bind(component, view, R.layout.sw_activity_recycler_local_image);
  }
}
