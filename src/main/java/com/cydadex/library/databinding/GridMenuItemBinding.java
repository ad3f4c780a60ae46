/*
 * Abstract binding for one grid-menu cell that holds its two TextViews. The static inflate
 * overloads all funnel into inflateInternal for R.layout.grid_menu_item, with the default
 * component filled in where none is given. bind wraps a cell view that is already inflated, such
 * as a recycled one.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;

/**
 * Binding for R.layout.grid_menu_item. A GridMenuAdapter cell: the title (icon drawn above it) and the hint badge; no variables.
 */
public abstract class GridMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass hands over both TextViews already found; _localFieldCount is zero in
   * GridMenuItemBindingImpl.
   */
  protected GridMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHint, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @NonNull
  public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, parent only supplies the layout params.
    return ViewDataBinding.<GridMenuItemBinding>inflateInternal(inflater, R.layout.grid_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the cell is neither attached nor given parent layout params.
    return ViewDataBinding.<GridMenuItemBinding>inflateInternal(inflater, R.layout.grid_menu_item, null, false, component);
  }

  public static GridMenuItemBinding bind(@NonNull View view) {
    // Reuses the existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from R.layout.grid_menu_item.
    return (GridMenuItemBinding)bind(component, view, R.layout.grid_menu_item);
  }
}
