/*
 * Holds typed handles to the three looked-up views of the liked-videos fragment layout: a status
 * view, a paging refresh layout and the video list. It also offers static ways to obtain a
 * binding. The inflate overloads create the tree from fragment_mine_likeit through
 * ViewDataBinding.inflateInternal, either attached to a parent or detached. The bind overloads
 * wrap a tree already inflated from that layout. A subclass fills the final fields once, through
 * the protected constructor.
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
 * Holds the views of R.layout.fragment_mine_likeit that the code looks up.
 */
public abstract class FragmentMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoLikeit;

  /**
   * The subclass supplies the views in this order, already cast. _localFieldCount is how many
   * observable fields it watches.
   */
  protected FragmentMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvVideoLikeit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusview = statusview;
    this.refreshLayout = refreshLayout;
    this.rvVideoLikeit = rvVideoLikeit;
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added under root, so root must then be non-null.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, and the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, R.layout.fragment_mine_likeit, null, false, component);
  }

  public static FragmentMineLikeitBinding bind(@NonNull View view) {
    // For a view tree that already came from fragment_mine_likeit, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLikeitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result for the likeit layout id to this class.
    return (FragmentMineLikeitBinding)bind(component, view, R.layout.fragment_mine_likeit);
  }
}
