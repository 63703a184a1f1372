/*
 * Gives typed access to the one view with an id in the welfare web layout, a FrameLayout named
 * container, and offers static inflate and bind factories for R.layout.activity_welfare_web. The
 * shorter overloads forward to the component-taking ones with the default component. The binding
 * declares no variables.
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
 * Holds the views of R.layout.activity_welfare_web that the code looks up.
 */
public abstract class ActivityWelfareWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the view array that the subclass maps.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the container is stored as passed,
   * with no null check.
   */
  protected ActivityWelfareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Forwards with the default component. The tree is added to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareWebBinding>inflateInternal(inflater, R.layout.activity_welfare_web, root, attachToRoot, component);
  }

  /**
   * Same as the component-taking form below, which inflates with no parent and returns an
   * unattached root.
   */
  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareWebBinding>inflateInternal(inflater, R.layout.activity_welfare_web, null, false, component);
  }

  /**
   * The view passed in must come from activity_welfare_web, since the base bind result is cast to
   * this type.
   */
  public static ActivityWelfareWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelfareWebBinding)bind(component, view, R.layout.activity_welfare_web);
  }
}
