/*
 * Declares the typed view handles for the collect-theater fragment layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. They differ only in the parent, the attach flag and the binding component they
 * pass. The bind overloads wrap a view tree that was already inflated from this layout. A concrete
 * subclass matches views by id and fills the six final fields through the protected constructor,
 * so the fields are set once and never change.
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
 * Holds the views of R.layout.fragment_mine_collect_theater that the code looks up.
 */
public abstract class FragmentMineCollectTheaterBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectList;

  @NonNull
  public final android.widget.LinearLayout llEditBar;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * Subclasses pass the views in the order the parameters list them. _localFieldCount is the
   * number of observable fields the subclass tracks, and the shown subclass passes 0.
   */
  protected FragmentMineCollectTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCollectList,
      android.widget.LinearLayout llEditBar,
      android.widget.TextView tvSelectAll,
      android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusview = statusview;
    this.refreshLayout = refreshLayout;
    this.rvCollectList = rvCollectList;
    this.llEditBar = llEditBar;
    this.tvSelectAll = tvSelectAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered app-wide through DataBindingUtil.setDefaultComponent. This is
    // null when none was registered, and the layout needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When root is null,
    // attachToRoot must be false, because there is nothing to attach to.
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that has no parent yet, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's layout parameters are not resolved against a container,
    // and the returned tree is detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMineCollectTheaterBinding>inflateInternal(inflater, R.layout.fragment_mine_collect_theater, null, false, component);
  }

  public static FragmentMineCollectTheaterBinding bind(@NonNull View view) {
    // Takes a view that was inflated from fragment_mine_collect_theater, for example the root a
    // fragment got from another inflation path, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCollectTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding mapper returning this layout's binding class for the layout
    // id passed here.
    return (FragmentMineCollectTheaterBinding)bind(component, view, R.layout.fragment_mine_collect_theater);
  }
}
