/*
 * Abstract data-binding class for activity_local_image, exposing linearFooterContent, the GridView
 * mListView and the SmartRefreshLayout mRefreshLayout. The plain inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate this
 * layout through ViewDataBinding.inflateInternal. bind() wraps a view that is already inflated and
 * casts the result to this type.
 */
package com.eldaren.switcher.databinding;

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
import com.eldaren.switcher.R;

/**
 * Binding for activity_local_image: the images of one folder in a grid, and the banner footer.
 */
public abstract class ActivityLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFooterContent;

  @NonNull
  public final GridView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  protected ActivityLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFooterContent, GridView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFooterContent = linearFooterContent;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalImageBinding>inflateInternal(inflater, R.layout.activity_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLocalImageBinding>inflateInternal(inflater, R.layout.activity_local_image, null, false, component);
  }

  public static ActivityLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_local_image layout.
    return (ActivityLocalImageBinding)bind(component, view, R.layout.activity_local_image);
  }
}
