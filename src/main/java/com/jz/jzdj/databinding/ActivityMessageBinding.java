/*
 * Exposes four views of the activity_message layout (a back ImageView, a StatusView, a
 * PageRefreshLayout and the RecyclerView rvMsg) plus static factories that inflate the layout or
 * wrap an existing view of it. The convenience overloads supply DataBindingUtil's default
 * component and forward to the overloads that take a component; all of them pass
 * R.layout.activity_message to the base class.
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
 * Holds the views of R.layout.activity_message that the code looks up.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMsg;

  /**
   * Receives the views in the order the concrete binding casts them from its bindings array; each
   * one goes into a final field, so a binding never swaps a view after construction.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView toolbarBack,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.statusview = statusview;
    this.refreshLayout = refreshLayout;
    this.rvMsg = rvMsg;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_message layout.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
