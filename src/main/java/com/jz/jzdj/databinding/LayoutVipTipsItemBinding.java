/*
 * Declares the data-binding holder for the VIP tips item, keeping two text views and no bindable
 * variables. The static methods inflate or bind the layout, using the default binding component
 * unless a caller passes one. The concrete binding the framework creates for layout_vip_tips_item
 * supplies the bind logic.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * No variables or setters are declared, so callers fill tipsText and tipsTitleText directly.
 */
public abstract class LayoutVipTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tipsTitleText;

  /**
   * The two text views arrive already resolved from the layout and are only stored.
   */
  public LayoutVipTipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsText, TextView tipsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
    this.tipsTitleText = tipsTitleText;
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates layout_vip_tips_item and returns the binding created for it; the
    // component is passed on as given.
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipTipsItemBinding>inflateInternal(inflater, R.layout.layout_vip_tips_item, root, attachToRoot, component);
  }

  public static LayoutVipTipsItemBinding bind(@NonNull View view) {
    // The view must be the root of a layout_vip_tips_item inflation, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipTipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID, and the cast assumes it is this type.
    return (LayoutVipTipsItemBinding)bind(component, view, R.layout.layout_vip_tips_item);
  }
}
