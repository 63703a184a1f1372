/*
 * Exposes the views of the fragment_theater_sublist layout as final fields and holds one bindable
 * variable, a TheaterSecondaryViewModel named vm. Callers obtain an instance from an inflate
 * overload or from bind on an existing view. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The constructor only stores the views it is handed, and setVm is left to
 * a subclass, so getVm returns whatever that subclass last stored in mVm.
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
 * Holds the views of R.layout.fragment_theater_sublist that the code looks up and the variables it binds.
 */
public abstract class FragmentTheaterSublistBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv;

  @NonNull
  public final android.widget.RelativeLayout rlMask;

  @NonNull
  public final android.view.View vMoreSubTabFilter;

  @NonNull
  public final android.view.View edgeMask;

  @Bindable
  protected com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel mVm;

  /**
   * The view arguments arrive already cast by the subclass from its mapped view array, in the
   * order the fields are declared.
   */
  protected FragmentTheaterSublistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh,
      com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv,
      android.widget.RelativeLayout rlMask,
      android.view.View vMoreSubTabFilter,
      android.view.View edgeMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefresh = srlRefresh;
    this.rv = rv;
    this.rlMask = rlMask;
    this.vMoreSubTabFilter = vMoreSubTabFilter;
    this.edgeMask = edgeMask;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel vm);

  @Nullable
  public com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned view is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentTheaterSublistBinding>inflateInternal(inflater, R.layout.fragment_theater_sublist, null, false, component);
  }

  public static FragmentTheaterSublistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterSublistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentTheaterSublistBinding)bind(component, view, R.layout.fragment_theater_sublist);
  }
}
