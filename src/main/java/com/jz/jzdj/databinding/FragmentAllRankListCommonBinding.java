/*
 * Abstract binding of the shared rank-list fragment layout. It exposes a paging refresh layout and
 * a RecyclerView, and holds two bindable view models: the app bar state and the list page model.
 * The subclass implements both setters so that each change marks the binding dirty. The getters
 * return the last value set, or null before any set. Static inflate and bind methods resolve this
 * layout's id through the data binding library and cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.fragment_all_rank_list_common that the code looks up and the variables it binds.
 */
public abstract class FragmentAllRankListCommonBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass found.
   */
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  /**
   * Same rule as refreshLayout: assigned once and never replaced.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListStateVM mAppBarState;

  /**
   * Null until setPageVm runs, so getPageVm can return null.
   */
  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListSubListPageVM mPageVm;

  /**
   * Protected, so only subclasses build it, passing views they have already mapped.
   */
  protected FragmentAllRankListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The subclass stores the value and raises its own dirty bit.
   */
  public abstract void setAppBarState(@Nullable com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState);

  @Nullable
  public com.jz.jzdj.theatertab.model.AllRankListStateVM getAppBarState() {
    return mAppBarState;
  }

  /**
   * The subclass stores the model, raises a dirty bit and schedules a rebind.
   */
  public abstract void setPageVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListSubListPageVM pageVm);

  @Nullable
  public com.jz.jzdj.theatertab.model.AllRankListSubListPageVM getPageVm() {
    return mPageVm;
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the tree is added to that parent.
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, null, false, component);
  }

  public static FragmentAllRankListCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRankListCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the result is cast to this type.
    return (FragmentAllRankListCommonBinding)bind(component, view, R.layout.fragment_all_rank_list_common);
  }
}
