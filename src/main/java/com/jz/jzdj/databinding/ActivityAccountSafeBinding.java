/*
 * Gives typed access to the five looked-up views of R.layout.activity_account_safe and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding, which returns the concrete binding for this layout. The view fields are final,
 * set once in the constructor, and there are no bindable variables, so callers drive the views
 * directly.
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
 * Holds the views of R.layout.activity_account_safe that the code looks up.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 toolbar;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final com.jz.jzdj.ui.view.SettingItem itemUserId;

  @NonNull
  public final com.jz.jzdj.ui.view.SettingItem itemPhone;

  @NonNull
  public final android.widget.TextView tvLogoff;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 toolbar,
      com.lib.common.widget.alpha.UIImageView ivAvatar,
      com.jz.jzdj.ui.view.SettingItem itemUserId,
      com.jz.jzdj.ui.view.SettingItem itemPhone,
      android.widget.TextView tvLogoff) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so the references assigned here stay fixed for the life of the
    // binding.
    this.toolbar = toolbar;
    this.ivAvatar = ivAvatar;
    this.itemUserId = itemUserId;
    this.itemPhone = itemPhone;
    this.tvLogoff = tvLogoff;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the inflated root view.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params apply and nothing is attached; the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_account_safe layout, because the library
    // checks its layout tag against this layout id before creating the binding.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
