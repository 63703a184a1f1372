/*
 * Gives the activity_mine_collect layout a binding type that has no view fields and no variables,
 * plus static factories that inflate the layout or wrap an existing view of it. The shorter
 * overloads supply DataBindingUtil's default component and forward to the overloads that take one.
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
 * Holds the views of R.layout.activity_mine_collect that the code looks up.
 */
public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout marks none for lookup; only the component, the root and the
   * field count reach the base class.
   */
  protected ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, null, false, component);
  }

  public static ActivityMineCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_mine_collect layout.
    return (ActivityMineCollectBinding)bind(component, view, R.layout.activity_mine_collect);
  }
}
