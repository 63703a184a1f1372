/*
 * Gives typed access to the refresh container, the list and the status view of the
 * fragment_mine_appointment layout, and creates that binding. The static factories inflate the
 * layout or attach to an existing view. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which make the
 * actual ViewDataBinding call with R.layout.fragment_mine_appointment.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideoAppointment;

  @NonNull
  public final StatusView statusView;

  /**
   * The parameter order must match the subclass's super call, which casts slots 2, 3 and 1 into
   * refresh, rvVideoAppointment and statusView.
   */
  public FragmentMineAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refresh, RecyclerView rvVideoAppointment,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvVideoAppointment = rvVideoAppointment;
    this.statusView = statusView;
  }

  /**
   * Attaches to a view already inflated from this layout; a null component is passed through as
   * given.
   */
  @Deprecated
  public static FragmentMineAppointmentBinding bindWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentMineAppointmentBinding)bind(_bindingComponent, view, R.layout.fragment_mine_appointment);
  }

  public static FragmentMineAppointmentBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineAppointmentBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentMineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_appointment, root, attachToRoot, _bindingComponent);
  }

  /**
   * A null parent and false mean the inflated root is not attached, so the caller must add it to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMineAppointmentBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (FragmentMineAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_appointment, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
