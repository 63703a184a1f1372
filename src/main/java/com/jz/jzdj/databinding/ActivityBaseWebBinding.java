/*
 * Wraps R.layout.activity_base_web, whose only looked-up view is a DWebView held in baseWebView.
 * The static inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component. They forward to the ones that pass the layout id to ViewDataBinding, which
 * returns the concrete binding for that layout.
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
 * Holds the views of R.layout.activity_base_web that the code looks up.
 */
public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.dsbridge.bridge.wendu.dsbridge.DWebView baseWebView;

  /**
   * Takes the single web view the subclass found by id and stores it in the final field.
   */
  protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.dsbridge.bridge.wendu.dsbridge.DWebView baseWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseWebView = baseWebView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller places getRoot() into a container.
    return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
  }

  public static ActivityBaseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_base_web layout, because its layout tag is
    // checked against this id.
    return (ActivityBaseWebBinding)bind(component, view, R.layout.activity_base_web);
  }
}
