/*
 * Holds typed handles to the three looked-up views of the gold-income fragment layout: a status
 * view, a paging refresh layout and the list. It also offers the static ways to obtain a binding.
 * The inflate overloads create the view tree from fragment_mine_income_gold through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * wrap a tree that already exists. A subclass supplies the three views to the protected
 * constructor after finding them by id, and the fields stay fixed afterwards.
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
 * Holds the views of R.layout.fragment_mine_income_gold that the code looks up.
 */
public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoldList;

  /**
   * Receives the views already cast to their types. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvGoldList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.rvGoldList = rvGoldList;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and passed straight to inflateInternal. attachToRoot
    // decides whether the new tree is added under root.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root's layout parameters from the layout are not
    // applied against any container.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, R.layout.fragment_mine_income_gold, null, false, component);
  }

  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_mine_income_gold, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineIncomeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding class for the gold-income
    // layout id.
    return (FragmentMineIncomeGoldBinding)bind(component, view, R.layout.fragment_mine_income_gold);
  }
}
