/*
 * Gives typed access to the refresh layout, recycler view and status view of
 * fragment_collect_theater, plus static ways to create that binding. Calls flow from the public
 * bind and inflate methods, which add DataBindingUtil's default component, to deprecated overloads
 * that take an explicit component. Those overloads call ViewDataBinding's bind or inflateInternal
 * with the fragment_collect_theater layout id. The binding has no variables, so it holds view
 * references and nothing to update.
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

public abstract class FragmentCollectTheaterBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Subclasses pass the views already resolved. _localFieldCount goes to the base class, which
   * sizes its observed-field tracking from it (0 in the implementation shown).
   */
  public FragmentCollectTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout,
      DirectionPreferenceRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Deprecated
  public static FragmentCollectTheaterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectTheaterBinding)bind(component, view, R.layout.fragment_collect_theater);
  }

  public static FragmentCollectTheaterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTheaterBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectTheaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_theater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTheaterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root whose XML layout parameters
    // are ignored.
    return (FragmentCollectTheaterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_theater, null, false, component);
  }

  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
