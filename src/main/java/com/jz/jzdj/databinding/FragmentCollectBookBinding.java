/*
 * Exposes the refresh layout, recycler view and status view of fragment_collect_book as final
 * typed fields. Static helpers produce a binding either by inflating that layout or by binding an
 * existing view. The non-deprecated helpers only supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the fixed layout id to ViewDataBinding. No
 * variables are declared, so the binding carries view references only.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentCollectBookBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * The three views arrive already cast; this constructor checks nothing and only keeps the
   * references after the base class has taken the root.
   */
  public FragmentCollectBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, DirectionPreferenceRecyclerView recyclerView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Deprecated
  public static FragmentCollectBookBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectBookBinding)bind(component, view, R.layout.fragment_collect_book);
  }

  /**
   * The view must be the root of an inflated fragment_collect_book. The default component is null
   * unless one was set on DataBindingUtil.
   */
  public static FragmentCollectBookBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBookBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBookBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCollectBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_book, null, false, component);
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
