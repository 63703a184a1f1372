/*
 * Holds the square layout's views as final fields that the constructor fills in the order given:
 * the top background view, the SmartRefreshLayout with its HomeFeedRefreshHeader, the list and the
 * status view. The static inflate overloads create the tree from fragment_square via
 * ViewDataBinding.inflateInternal, and bind builds a binding for a tree that already exists. The
 * overloads lacking a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.fragment_square that the code looks up.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Argument order is checked only by type. bgTop, a plain View, accepts any view, so a swapped
   * argument there would still compile.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgTop,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.jz.jzdj.ui.srl.HomeFeedRefreshHeader refreshHeader,
      com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv,
      com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate call creates new views and a new binding instance.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
