/*
 * Exposes four views of the activity_mine_interest_setting layout (ivBack, a StatusView, the
 * RecyclerView rvInterest and the TextView tvConfirm) plus static factories that inflate the
 * layout or wrap an existing view of it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one, each ending in a
 * base class call with R.layout.activity_mine_interest_setting.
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
 * Holds the views of R.layout.activity_mine_interest_setting that the code looks up.
 */
public abstract class ActivityMineInterestSettingBinding extends ViewDataBinding {
  /**
   * The concrete binding casts slot 1 to AppCompatImageView, so the view with this id must be that
   * type or a subclass of it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInterest;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Each view is stored once in a final field, in the order the concrete binding casts slots 1 to
   * 4.
   */
  protected ActivityMineInterestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.jz.jzdj.ui.view.statusview.StatusView statusview,
      androidx.recyclerview.widget.RecyclerView rvInterest,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusview = statusview;
    this.rvInterest = rvInterest;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, R.layout.activity_mine_interest_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, R.layout.activity_mine_interest_setting, null, false, component);
  }

  public static ActivityMineInterestSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInterestSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_mine_interest_setting layout.
    return (ActivityMineInterestSettingBinding)bind(component, view, R.layout.activity_mine_interest_setting);
  }
}
