/*
 * Gives typed access to the views of the sw_activity_local_list layout: a refresh container, a
 * ListView, an EmptyLayout and two linear layouts. The inflate overloads create a new tree from
 * that layout, and the bind overloads wrap an existing one. Both funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sw_activity_local_list.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass
 * locates the views and passes them to the protected constructor, which keeps them in final fields
 * for callers such as activities.
 */
package com.eldaren.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.view.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldaren.exchange.R;

@SuppressWarnings("unchecked")
public abstract class SwActivityLocalListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final LinearLayout linearFooterContent;

  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Stores views found by a subclass; the parameter order must match the order in which the
   * subclass passes its casted slots.
   */
  protected SwActivityLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout layoutEmpty, LinearLayout linearFooterContent, LinearLayout linearListLayout,
      ListView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.linearFooterContent = linearFooterContent;
    this.linearListLayout = linearListLayout;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static SwActivityLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full inflate path: root gives layout parameters, and the new tree is added to it only when
   * attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static SwActivityLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwActivityLocalListBinding>inflateInternal(inflater, R.layout.sw_activity_local_list, root, attachToRoot, component);
  }

  @NonNull
  public static SwActivityLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned view stands alone without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SwActivityLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwActivityLocalListBinding>inflateInternal(inflater, R.layout.sw_activity_local_list, null, false, component);
  }

  public static SwActivityLocalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the implementation from the layout id, so the cast only succeeds for a
   * view inflated from this layout.
   */
  @Deprecated
  public static SwActivityLocalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwActivityLocalListBinding)bind(component, view, R.layout.sw_activity_local_list);
  }
}
