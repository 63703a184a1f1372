/*
 * Exposes the seven looked-up views of R.layout.activity_all_rank_list together with one bindable
 * variable, appBarState, of type AllRankListStateVM. The variable's setter is abstract, so the
 * concrete binding records the change and schedules a rebind, while the getter here reads the
 * protected field that setter writes. Creation uses the same inflate and bind overloads as the
 * other bindings. Those without a component argument look up DataBindingUtil's default component
 * and forward to the overload that passes the layout id to ViewDataBinding.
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
 * Holds the views of R.layout.activity_all_rank_list that the code looks up and the variables it binds.
 */
public abstract class ActivityAllRankListBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.TextView tvRankRule;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.jz.jzdj.theatertab.model.AllRankListStateVM mAppBarState;

  /**
   * Receives the views in the same order the subclass lists them in its id map, statusView first
   * and viewPager last.
   */
  protected ActivityAllRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.view.View titleBar,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.TextView tvRankRule,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.appBarLayout = appBarLayout;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvRankRule = tvRankRule;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mAppBarState, because getAppBarState reads that field
   * and nothing else.
   */
  public abstract void setAppBarState(@Nullable com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState);

  @Nullable
  public com.jz.jzdj.theatertab.model.AllRankListStateVM getAppBarState() {
    // Returns null before any state has been set.
    return mAppBarState;
  }

  @NonNull
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view; with
    // true, the tree is added to it.
    return ViewDataBinding.<ActivityAllRankListBinding>inflateInternal(inflater, R.layout.activity_all_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() into a container itself.
    return ViewDataBinding.<ActivityAllRankListBinding>inflateInternal(inflater, R.layout.activity_all_rank_list, null, false, component);
  }

  public static ActivityAllRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_all_rank_list layout, since the library checks
    // its layout tag against this id.
    return (ActivityAllRankListBinding)bind(component, view, R.layout.activity_all_rank_list);
  }
}
