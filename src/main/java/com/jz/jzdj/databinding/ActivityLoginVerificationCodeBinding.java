/*
 * Declares typed fields for the five looked-up views of the verification-code login layout, and
 * static ways to obtain an instance. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_login_verification_code, while the bind
 * overloads wrap an already inflated root. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_login_verification_code that the code looks up.
 */
public abstract class ActivityLoginVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.TextView tvPhoneTip;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * Subclasses must pass the views in this parameter order: back icon, phone tip, code field,
   * countdown, login. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLoginVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.TextView tvPhoneTip,
      android.widget.EditText etCode,
      android.widget.TextView tvCountdown,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPhoneTip = tvPhoneTip;
    this.etCode = etCode;
    this.tvCountdown = tvCountdown;
    this.tvLogin = tvLogin;
  }

  /**
   * Uses the default component. The inflated tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the root's layout_ attributes unapplied until the
   * caller attaches it elsewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, null, false, component);
  }

  /**
   * For a view already inflated from activity_login_verification_code. No new views are created.
   */
  public static ActivityLoginVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is valid only because the layout id matches
   * this class.
   */
  @Deprecated
  public static ActivityLoginVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginVerificationCodeBinding)bind(component, view, R.layout.activity_login_verification_code);
  }
}
