/*
 * Abstract binding for a reusable refreshable list block: it keeps the LinearLayout root, the
 * EmptyLayout, the RecyclerView and its SmartRefreshLayout. All inflate overloads end in
 * inflateInternal for R.layout.recycler_layout, using DataBindingUtil's default component when
 * none is given. The concrete subclass does the lookup and fills these fields through the
 * constructor.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.R;
import com.cydadex.library.view.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.recycler_layout. A RecyclerView in a SmartRefreshLayout with an EmptyLayout over it; no variables.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final EmptyLayout mEmptyList;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The view arguments must follow this order; the subclass casts slots to match it.
   */
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearListLayout, EmptyLayout mEmptyList, RecyclerView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearListLayout = linearListLayout;
    this.mEmptyList = mEmptyList;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the block is neither attached nor given parent layout params.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, null, false, component);
  }

  public static RecyclerLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view, for example one that is already in a tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from R.layout.recycler_layout.
    return (RecyclerLayoutBinding)bind(component, view, R.layout.recycler_layout);
  }
}
