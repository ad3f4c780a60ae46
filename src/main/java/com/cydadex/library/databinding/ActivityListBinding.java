/*
 * Abstract binding for the plain-list screen: it keeps final references to four views and offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal for
 * R.layout.activity_list, and the overloads without a component pass DataBindingUtil's default
 * one. The mapper, keyed by the layout, picks the concrete subclass that looks up the views.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;
import com.cydadex.library.view.EmptyLayout;

/**
 * Binding for R.layout.activity_list. A ListView with an EmptyLayout over it and a hidden ad strip; no variables.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final EmptyLayout linearEmptyList;

  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final ListView mListView;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields watched (zero in ActivityListBindingImpl).
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd, EmptyLayout linearEmptyList, LinearLayout linearListLayout, ListView mListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.linearEmptyList = linearEmptyList;
    this.linearListLayout = linearListLayout;
    this.mListView = mListView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters that need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from R.layout.activity_list.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
