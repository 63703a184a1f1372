/*
 * Declares two typed view fields for the speed-setting layout and the static factory methods for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_speed_setting, and bind attaches to a tree that is already inflated. The
 * subclass fills the fields through the protected constructor.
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
 * Holds the views of R.layout.activity_speed_setting that the code looks up.
 */
public abstract class ActivitySpeedSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 t;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView r;

  /**
   * The subclass passes these views from slots 1 and 2 of its mapped array and keeps slot 0
   * itself.
   */
  protected ActivitySpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 t,
      androidx.recyclerview.widget.RecyclerView r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.t = t;
    this.r = r;
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only sizes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, R.layout.activity_speed_setting, null, false, component);
  }

  public static ActivitySpeedSettingBinding bind(@NonNull View view) {
    // Used for a tree inflated from activity_speed_setting, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the parent's bind.
    return (ActivitySpeedSettingBinding)bind(component, view, R.layout.activity_speed_setting);
  }
}
