/*
 * Gives typed access to the toast_today_task_ad_complete layout and its three looked-up text
 * views: coinCountText, hint1Text and hint2Text. Instances come from the static inflate and bind
 * methods. Those methods route through ViewDataBinding with R.layout.toast_today_task_ad_complete,
 * and the deprecated overloads take an explicit component. A concrete subclass supplies the three
 * views in constructor order.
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
 * Holds the views of R.layout.toast_today_task_ad_complete that the code looks up.
 */
public abstract class ToastTodayTaskAdCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coinCountText;

  @NonNull
  public final android.widget.TextView hint1Text;

  @NonNull
  public final android.widget.TextView hint2Text;

  /**
   * The three TextView parameters must arrive in this order, since the subclass fills them from
   * slots 1, 2 and 3 in turn.
   */
  protected ToastTodayTaskAdCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView coinCountText,
      android.widget.TextView hint1Text,
      android.widget.TextView hint2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCountText = coinCountText;
    this.hint1Text = hint1Text;
    this.hint2Text = hint2Text;
  }

  /**
   * Forwards with the default component; use this or the one-argument form instead of the
   * deprecated overloads.
   */
  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, root, attachToRoot, component);
  }

  /**
   * The inflated layout is not attached to any parent, so its LayoutParams come from the layout
   * file alone.
   */
  @NonNull
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, R.layout.toast_today_task_ad_complete, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from toast_today_task_ad_complete; another
   * layout's root does not yield this type.
   */
  public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastTodayTaskAdCompleteBinding)bind(component, view, R.layout.toast_today_task_ad_complete);
  }
}
