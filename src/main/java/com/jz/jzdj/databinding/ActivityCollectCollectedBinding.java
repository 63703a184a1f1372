/*
 * Exposes eight looked-up views of R.layout.activity_collect_collected as final fields set once in
 * the constructor. Callers get an instance through inflate, which creates the layout, or through
 * bind, which attaches to a view already inflated from it. Overloads without a component argument
 * use DataBindingUtil's default component and forward to those that pass the layout id to
 * ViewDataBinding. There are no bindable variables, so callers drive these views directly.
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
 * Holds the views of R.layout.activity_collect_collected that the code looks up.
 */
public abstract class ActivityCollectCollectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A ConstraintLayout with its own id, reachable here separately from the binding's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.TextView collectHint;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollected;

  /**
   * The eight views arrive in the same order as the subclass's id map, ivBack first and
   * rvCollected last.
   */
  protected ActivityCollectCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.TextView tvTitle,
      androidx.constraintlayout.widget.ConstraintLayout clCollect,
      android.widget.ImageView ivCollect,
      android.widget.TextView collectHint,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCollected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.clCollect = clCollect;
    this.ivCollect = ivCollect;
    this.collectHint = collectHint;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.rvCollected = rvCollected;
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates through DataBindingUtil and returns
    // the binding for this layout.
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ActivityCollectCollectedBinding>inflateInternal(inflater, R.layout.activity_collect_collected, null, false, component);
  }

  public static ActivityCollectCollectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectCollectedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_collect_collected layout; its layout tag is
    // checked against this id.
    return (ActivityCollectCollectedBinding)bind(component, view, R.layout.activity_collect_collected);
  }
}
