/*
 * Exposes ten views of the activity_mine_history layout, among them a StatusView, the
 * PageRefreshLayout srl, the RecyclerView rvHistoryList and the views llEdit, tvAll and tvDelete.
 * It also offers static factories that inflate the layout or wrap an existing view of it. The
 * convenience overloads pass DataBindingUtil's default component on to the overloads that take
 * one, and every path ends in a base class call with R.layout.activity_mine_history.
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
 * Holds the views of R.layout.activity_mine_history that the code looks up.
 */
public abstract class ActivityMineHistoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a widget subclass, so callers can use only View methods on
   * it unless they cast.
   */
  @NonNull
  public final android.view.View mStateToolbar;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvRoot;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.drake.brv.PageRefreshLayout srl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * The parameter order matches slots 1 to 10, which the concrete binding casts from its bindings
   * array; swapping two parameters of the same type, such as tvAll and tvDelete, would still
   * compile but would wire the wrong views.
   */
  protected ActivityMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View mStateToolbar,
      android.widget.ImageView toolbarBack,
      android.widget.TextView tvRoot,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.drake.brv.PageRefreshLayout srl,
      androidx.recyclerview.widget.RecyclerView rvHistoryList,
      android.widget.LinearLayout llEdit,
      android.widget.TextView tvAll,
      android.widget.TextView tvDelete,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStateToolbar = mStateToolbar;
    this.toolbarBack = toolbarBack;
    this.tvRoot = tvRoot;
    this.statusView = statusView;
    this.srl = srl;
    this.rvHistoryList = rvHistoryList;
    this.llEdit = llEdit;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.llRoot = llRoot;
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, null, false, component);
  }

  public static ActivityMineHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an activity_mine_history layout.
    return (ActivityMineHistoryBinding)bind(component, view, R.layout.activity_mine_history);
  }
}
