/*
 * Gives typed access to the toast_follow_task_complete layout, whose only looked-up view is
 * toastText. Callers get an instance from a static inflate or bind method, and a concrete subclass
 * supplies the field. The overloads without a component fall through to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Each of them hands R.layout.toast_follow_task_complete to
 * ViewDataBinding.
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
 * Holds the views of R.layout.toast_follow_task_complete that the code looks up.
 */
public abstract class ToastFollowTaskCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toastText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected ToastFollowTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastText = toastText;
  }

  /**
   * root may be null only when attachToRoot is false, since there is then no parent to add the
   * view to.
   */
  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, R.layout.toast_follow_task_complete, null, false, component);
  }

  /**
   * Binds an already inflated view rather than creating one; the view must come from this layout
   * for the cast to hold.
   */
  public static ToastFollowTaskCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastFollowTaskCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastFollowTaskCompleteBinding)bind(component, view, R.layout.toast_follow_task_complete);
  }
}
