/*
 * Exposes ten views of the activity_new_vip_pay_continue layout and one bindable variable,
 * mOrderVo of type VipOrderPayVO, plus static factories that inflate the layout or wrap an
 * existing view of it. Values come in through setOrderVo, which is abstract and left to a concrete
 * subclass, and getOrderVo returns whatever mOrderVo holds. The overloads without a component
 * argument supply DataBindingUtil's default component, and every factory path passes
 * R.layout.activity_new_vip_pay_continue to the base class.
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
 * Holds the views of R.layout.activity_new_vip_pay_continue that the code looks up and the variables it binds.
 */
public abstract class ActivityNewVipPayContinueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivGoodTag;

  @NonNull
  public final android.widget.TextView tvGoodName;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWxPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;

  /**
   * A TextView, unlike clRoot, clWxPay and clAliPay, which are ConstraintLayouts.
   */
  @NonNull
  public final android.widget.TextView clPay;

  @NonNull
  public final android.widget.TextView tvPayText;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.VipOrderPayVO mOrderVo;

  /**
   * Each view is stored once in a final field; several arguments share a type, such as the five
   * TextViews, so callers must pass them in the declared order because the compiler cannot catch a
   * swap.
   */
  protected ActivityNewVipPayContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivGoodTag,
      android.widget.TextView tvGoodName,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvSavePrice,
      androidx.constraintlayout.widget.ConstraintLayout clWxPay,
      androidx.constraintlayout.widget.ConstraintLayout clAliPay,
      android.widget.TextView clPay,
      android.widget.TextView tvPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivGoodTag = ivGoodTag;
    this.tvGoodName = tvGoodName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSavePrice = tvSavePrice;
    this.clWxPay = clWxPay;
    this.clAliPay = clAliPay;
    this.clPay = clPay;
    this.tvPayText = tvPayText;
  }

  /**
   * Abstract, so the concrete binding decides how a new VipOrderPayVO, or null, is stored and
   * applied.
   */
  public abstract void setOrderVo(@Nullable com.jz.jzdj.ui.viewmodel.VipOrderPayVO orderVo);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.VipOrderPayVO getOrderVo() {
    // Returns the current field value, which may be null.
    return mOrderVo;
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, null, false, component);
  }

  public static ActivityNewVipPayContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipPayContinueBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_new_vip_pay_continue layout.
    return (ActivityNewVipPayContinueBinding)bind(component, view, R.layout.activity_new_vip_pay_continue);
  }
}
