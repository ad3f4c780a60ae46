/*
 * Gives typed handles to the RecyclerView and SmartRefreshLayout of fragment_local_image, plus
 * static factories for the binding. Overloads without a component argument pass DataBindingUtil's
 * default component to deprecated siblings that inflate or bind R.layout.fragment_local_image
 * through ViewDataBinding. FragmentLocalImageBindingImpl resolves both views and calls the
 * protected constructor.
 */
package com.eldaren.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldaren.switcher.R;

/**
 * Binding for fragment_local_image: the image folders in a pull-to-refresh list.
 */
public abstract class FragmentLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * mListView comes from slot 2 and mRefreshLayout from slot 1 of the Impl's table, the opposite
   * of this parameter order.
   */
  protected FragmentLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static FragmentLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the fragment's root take layout params
    // resolved against that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalImageBinding>inflateInternal(inflater, R.layout.fragment_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation: with no parent, XML layout params on the root are not resolved.
    return ViewDataBinding.<FragmentLocalImageBinding>inflateInternal(inflater, R.layout.fragment_local_image, null, false, component);
  }

  public static FragmentLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under fragment_local_image's layout id.
    return (FragmentLocalImageBinding)bind(component, view, R.layout.fragment_local_image);
  }
}
