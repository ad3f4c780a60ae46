/*
 * Abstract base of the binding. It exposes the layout's views as final fields, which the subclass
 * constructor sets once. The static inflate and bind methods all pass R.layout.actionbar_layout to
 * ViewDataBinding, so the data binding mapper returns the matching ActionbarLayoutBindingImpl. The
 * overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * Binding for R.layout.actionbar_layout, the title bar of MTitleBaseActivity. Its one variable,
 * mViewModel, shows or hides layoutContent through the model's mBoolShowLayout.
 */
public abstract class ActionbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitleView;

  @NonNull
  public final RelativeLayout linearActionBar;

  @NonNull
  public final LinearLayout linearLeftLayout;

  @NonNull
  public final LinearLayout linearRightLayout;

  @NonNull
  public final LinearLayout linearViewGroup;

  @NonNull
  public final LinearLayout mFitSystemWindowsLinearLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * This is null until a subclass stores a model in it; getMViewModel returns it as it stands.
   */
  @Nullable
  protected ViewModel mMViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the observable fields the
   * subclass tracks.
   */
  protected ActionbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, RelativeLayout layoutTitleView, RelativeLayout linearActionBar,
      LinearLayout linearLeftLayout, LinearLayout linearRightLayout, LinearLayout linearViewGroup,
      LinearLayout mFitSystemWindowsLinearLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutTitleView = layoutTitleView;
    this.linearActionBar = linearActionBar;
    this.linearLeftLayout = linearLeftLayout;
    this.linearRightLayout = linearRightLayout;
    this.linearViewGroup = linearViewGroup;
    this.mFitSystemWindowsLinearLayout = mFitSystemWindowsLinearLayout;
    this.textTitle = textTitle;
  }

  public abstract void setMViewModel(@Nullable ViewModel mViewModel);

  @Nullable
  public ViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * With a root and attachToRoot true, the inflated view is added to root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding the mapper built for this layout id, cast to this
    // type without a check.
    return ViewDataBinding.<ActionbarLayoutBinding>inflateInternal(inflater, R.layout.actionbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActionbarLayoutBinding>inflateInternal(inflater, R.layout.actionbar_layout, null, false, component);
  }

  /**
   * This is for a view that was already inflated; it creates no new views.
   */
  public static ActionbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from R.layout.actionbar_layout.
    return (ActionbarLayoutBinding)bind(component, view, R.layout.actionbar_layout);
  }
}
