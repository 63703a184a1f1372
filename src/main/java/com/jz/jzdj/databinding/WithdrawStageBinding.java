/*
 * Gives typed access to the four looked-up views of the withdraw_stage layout: an ImageView r, a
 * RecyclerView s and two TextViews t and u. Instances come only from the static inflate and bind
 * methods. Those methods pass R.layout.withdraw_stage to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() unless a deprecated overload supplies a component. A
 * concrete subclass fills the fields through the protected constructor in r, s, t, u order.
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
 * Holds the views of R.layout.withdraw_stage that the code looks up.
 */
public abstract class WithdrawStageBinding extends ViewDataBinding {
  /**
   * Fields are typed by view class only; r is the sole ImageView and s the sole RecyclerView among
   * them.
   */
  @NonNull
  public final android.widget.ImageView r;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView s;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.widget.TextView u;

  /**
   * t and u share the type TextView, so swapping their arguments would compile and silently
   * exchange the two fields.
   */
  protected WithdrawStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView r,
      androidx.recyclerview.widget.RecyclerView s,
      android.widget.TextView t,
      android.widget.TextView u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }

  /**
   * With attachToRoot false, root may be null and only lends layout parameters; with true, the
   * inflated view becomes its child.
   */
  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, null, false, component);
  }

  public static WithdrawStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a withdraw_stage inflation, since the result is cast to this type.
   */
  @Deprecated
  public static WithdrawStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawStageBinding)bind(component, view, R.layout.withdraw_stage);
  }
}
