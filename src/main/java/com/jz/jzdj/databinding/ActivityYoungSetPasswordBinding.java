/*
 * Exposes six views of R.layout.activity_young_set_password as final fields set once in the
 * constructor: a CustomToolBar2, an EditText and four TextViews. Static inflate methods build the
 * layout with or without a parent, and bind wraps an existing view. Overloads without a component
 * forward with DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_young_set_password that the code looks up.
 */
public abstract class ActivityYoungSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 titleBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * The only EditText among the fields; the binding sets no text or listener on it, so any input
   * handling lives outside this class.
   */
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvForgetPwd;

  /**
   * The four TextView parameters share a type, so reordering them here or in the subclass's call
   * still compiles but assigns views to the wrong fields.
   */
  protected ActivityYoungSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 titleBar,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubtitle,
      android.widget.EditText etPassword,
      android.widget.TextView tvNext,
      android.widget.TextView tvForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.etPassword = etPassword;
    this.tvNext = tvNext;
    this.tvForgetPwd = tvForgetPwd;
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the binding's root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, null, false, component);
  }

  public static ActivityYoungSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungSetPasswordBinding)bind(component, view, R.layout.activity_young_set_password);
  }
}
