/*
 * Holds typed handles to the three looked-up views of the money-income fragment layout: a status
 * view, a paging refresh layout and the list of entries. It also offers static factory methods.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with fragment_mine_income_money
 * and differ only in parent, attach flag and component. The bind overloads wrap an existing tree
 * from that layout. A subclass finds the views by id and passes them, already cast, to the
 * protected constructor, which stores them in final fields.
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
 * Holds the views of R.layout.fragment_mine_income_money that the code looks up.
 */
public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoneyList;

  /**
   * The order of the view parameters is fixed, and the subclass passes them in this order.
   * _localFieldCount is the count of observable fields it tracks.
   */
  protected FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvMoneyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.rvMoneyList = rvMoneyList;
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the inflated root unattached, and its layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, null, false, component);
  }

  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_mine_income_money, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which relies on the mapper returning the matching binding
    // for this layout id.
    return (FragmentMineIncomeMoneyBinding)bind(component, view, R.layout.fragment_mine_income_money);
  }
}
