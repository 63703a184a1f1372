/*
 * Gives code typed access to the toolbar and jump text view of
 * R.layout.activity_young_reset_pwd_tip. The static inflate methods build the layout and its
 * binding, and bind recovers a binding for an existing view. Each overload without a component
 * argument forwards to its twin with DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_young_reset_pwd_tip that the code looks up.
 */
public abstract class ActivityYoungResetPwdTipBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 titleBar;

  @NonNull
  public final android.widget.TextView tvJump;

  protected ActivityYoungResetPwdTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 titleBar,
      android.widget.TextView tvJump) {
    // Stores the two views exactly as the subclass found them; both fields are final, so the
    // binding never points at a different view after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding still wraps the inflated layout, not the
    // parent passed as root.
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, null, false, component);
  }

  /**
   * Expects a view whose tree came from this layout; the cast in the overload below assumes bind
   * returns this binding type.
   */
  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungResetPwdTipBinding)bind(component, view, R.layout.activity_young_reset_pwd_tip);
  }
}
