/*
 * Gives typed access to seven id-bearing views of the withdraw stage item layout, held in fields r
 * through x: three ImageViews, two plain Views and two TextViews. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_withdraw_stage_item, and the bind overloads
 * end in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All fields are final and assigned once in the
 * constructor.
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
 * Holds the views of R.layout.layout_withdraw_stage_item that the code looks up.
 */
public abstract class LayoutWithdrawStageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView r;

  @NonNull
  public final android.widget.ImageView s;

  @NonNull
  public final android.widget.ImageView t;

  @NonNull
  public final android.view.View u;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.view.View w;

  @NonNull
  public final android.widget.TextView x;

  /**
   * The parameters follow field order from r to x; a subclass must pass its views in that same
   * order, because the types alone cannot tell the three ImageViews apart.
   */
  protected LayoutWithdrawStageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView r,
      android.widget.ImageView s,
      android.widget.ImageView t,
      android.view.View u,
      android.widget.TextView v,
      android.view.View w,
      android.widget.TextView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false mean the caller must attach the returned root.
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, null, false, component);
  }

  public static LayoutWithdrawStageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawStageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return (LayoutWithdrawStageItemBinding)bind(component, view, R.layout.layout_withdraw_stage_item);
  }
}
