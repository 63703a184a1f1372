/*
 * Exposes five views of R.layout.activity_young_play_video as final public fields: two image
 * views, two text views and a RecyclerView. Static factories either inflate the layout or bind an
 * existing view. The inflate overloads differ only in parent handling and component; all reach
 * inflateInternal with this layout id, and bind reaches ViewDataBinding.bind.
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
 * Holds the views of R.layout.activity_young_play_video that the code looks up.
 */
public abstract class ActivityYoungPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView bean;

  @NonNull
  public final android.widget.ImageView boot;

  @NonNull
  public final android.widget.TextView speed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shortVideoRv;

  /**
   * Argument order must match the order in which the concrete binding passes its views. Swapping
   * two same-typed arguments, such as back and boot or bean and speed, would still compile but
   * wire the wrong views.
   */
  protected ActivityYoungPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView bean,
      android.widget.ImageView boot,
      android.widget.TextView speed,
      androidx.recyclerview.widget.RecyclerView shortVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bean = bean;
    this.boot = boot;
    this.speed = speed;
    this.shortVideoRv = shortVideoRv;
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, R.layout.activity_young_play_video, null, false, component);
  }

  public static ActivityYoungPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungPlayVideoBinding)bind(component, view, R.layout.activity_young_play_video);
  }
}
