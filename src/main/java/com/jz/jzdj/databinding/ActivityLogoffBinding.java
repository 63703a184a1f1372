/*
 * Gives typed access to the two looked-up views of the log-off layout. It also provides static
 * factories that inflate R.layout.activity_logoff or bind an existing root, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Holds the views of R.layout.activity_logoff that the code looks up.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final android.widget.TextView logoffBtn;

  /**
   * The order is checkBtn, then logoffBtn, and subclasses must pass the views in that order.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkBtn,
      android.widget.TextView logoffBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.logoffBtn = logoffBtn;
  }

  /**
   * Delegates with the default component. The tree joins root only if attachToRoot is true.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and not attached, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_logoff.
   */
  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id matching this binding type.
   */
  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
