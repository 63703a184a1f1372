/*
 * Declares the binding for R.layout.bottom_barrage_layout. It holds two looked-up views, a status
 * ImageView and a title TextView, plus two nullable Boolean variables, visible and barrageEnabled,
 * in @Bindable fields. The setters are abstract so the concrete binding can mark its dirty bits
 * and request a rebind, while the getters only return the stored fields. Static inflate and bind
 * methods create or attach the binding by layout id.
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
 * Holds the views of R.layout.bottom_barrage_layout that the code looks up and the variables it binds.
 */
public abstract class BottomBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottomBarrageStatus;

  @NonNull
  public final android.widget.TextView tvBottomBarrageTitle;

  /**
   * Null means unset; the concrete executeBindings skips the visibility change while this is null,
   * leaving the root's current visibility.
   */
  @Bindable
  protected java.lang.Boolean mVisible;

  /**
   * Also nullable; a null value leaves the status image's selected state untouched.
   */
  @Bindable
  protected java.lang.Boolean mBarrageEnabled;

  protected BottomBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBottomBarrageStatus,
      android.widget.TextView tvBottomBarrageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBarrageStatus = ivBottomBarrageStatus;
    this.tvBottomBarrageTitle = tvBottomBarrageTitle;
  }

  /**
   * Implementations must store the value in mVisible before requesting a rebind, since the
   * bindings read the field, not the argument.
   */
  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  public java.lang.Boolean getVisible() {
    // Returns the last value passed to setVisible, or null if none has been set yet.
    return mVisible;
  }

  public abstract void setBarrageEnabled(@Nullable java.lang.Boolean barrageEnabled);

  @Nullable
  public java.lang.Boolean getBarrageEnabled() {
    return mBarrageEnabled;
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, R.layout.bottom_barrage_layout, null, false, component);
  }

  public static BottomBarrageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarrageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomBarrageLayoutBinding)bind(component, view, R.layout.bottom_barrage_layout);
  }
}
