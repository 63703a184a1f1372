/*
 * Exposes eight views of the activity_mine_income layout (topBar, a back ImageView, the TextViews
 * toolbarRight, tvCashRemain, tvSpecies and tvGetMoney, a MagicIndicator and a ViewPager2) plus
 * static factories that inflate the layout or wrap an existing view of it. The overloads without a
 * component argument supply DataBindingUtil's default component, and every path ends in a base
 * class call with R.layout.activity_mine_income.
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
 * Holds the views of R.layout.activity_mine_income that the code looks up.
 */
public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final android.widget.TextView tvCashRemain;

  @NonNull
  public final android.widget.TextView tvSpecies;

  @NonNull
  public final android.widget.TextView tvGetMoney;

  /**
   * Held here only as a view reference; nothing in this type links it to pager.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * Arguments arrive in the order the concrete binding casts slots 1 to 8; four TextViews sit next
   * to each other, so reordering them would still compile but would swap the views.
   */
  protected ActivityMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View topBar,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarRight,
      android.widget.TextView tvCashRemain,
      android.widget.TextView tvSpecies,
      android.widget.TextView tvGetMoney,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvCashRemain = tvCashRemain;
    this.tvSpecies = tvSpecies;
    this.tvGetMoney = tvGetMoney;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, null, false, component);
  }

  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an activity_mine_income layout.
    return (ActivityMineIncomeBinding)bind(component, view, R.layout.activity_mine_income);
  }
}
