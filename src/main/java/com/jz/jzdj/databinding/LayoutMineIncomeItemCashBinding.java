/*
 * Declares the binding for R.layout.layout_mine_income_item_cash: name, data and number TextViews
 * plus a bindable MineIncomeCashItemVM slot named mVm. The inflate overloads that take no
 * component add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind. Subclasses
 * must implement setVm, which is the only way mVm is assigned.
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
 * Holds the views of R.layout.layout_mine_income_item_cash that the code looks up and the variables it binds.
 */
public abstract class LayoutMineIncomeItemCashBinding extends ViewDataBinding {
  /**
   * Held for the subclass and callers; what it shows depends on the implementation's bindings.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Written only through setVm and read back by getVm; it is null until setVm is called.
   */
  @Bindable
  protected com.jz.jzdj.data.vm.MineIncomeCashItemVM mVm;

  /**
   * Stores the three views in the order name, data, number; a subclass must pass them in that
   * order.
   */
  protected LayoutMineIncomeItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvData,
      android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvData = tvData;
    this.tvNumber = tvNumber;
  }

  /**
   * Abstract, so each subclass decides how a new view model reaches the three TextViews.
   */
  public abstract void setVm(@Nullable com.jz.jzdj.data.vm.MineIncomeCashItemVM vm);

  /**
   * Returns the last value passed to setVm, or null before any call.
   */
  @Nullable
  public com.jz.jzdj.data.vm.MineIncomeCashItemVM getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_cash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no container layout parameters.
   */
  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_cash, null, false, component);
  }

  /**
   * For an already inflated view of this layout, bound with the default component.
   */
  public static LayoutMineIncomeItemCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object. The result is cast to this binding's type.
   */
  @Deprecated
  public static LayoutMineIncomeItemCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineIncomeItemCashBinding)bind(component, view, R.layout.layout_mine_income_item_cash);
  }
}
