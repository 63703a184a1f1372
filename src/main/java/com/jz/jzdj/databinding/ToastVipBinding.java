/*
 * Gives typed access to the toast_vip layout and its single looked-up view, toastText. A caller
 * obtains an instance from a static inflate or bind method, and a concrete subclass fills the
 * field. Calls without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads pass R.layout.toast_vip to ViewDataBinding.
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
 * Holds the views of R.layout.toast_vip that the code looks up.
 */
public abstract class ToastVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toastText;

  protected ToastVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastText = toastText;
  }

  /**
   * When attachToRoot is true the result's root is already a child of root; the caller must not
   * add it again.
   */
  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides where getRoot() is attached.
   */
  @NonNull
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastVipBinding>inflateInternal(inflater, R.layout.toast_vip, null, false, component);
  }

  public static ToastVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned object is cast to this type, so view has to be the root inflated from toast_vip.
   */
  @Deprecated
  public static ToastVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastVipBinding)bind(component, view, R.layout.toast_vip);
  }
}
