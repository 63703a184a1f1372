/*
 * Exposes the text and image views of theater_tabbar_tab_item and the factories that create or
 * attach this binding. Overloads that take no component fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those call inflateInternal or the base bind with this layout
 * id. The layout has no variables, so the two final view fields are all the binding holds.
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
 * Holds the views of R.layout.theater_tabbar_tab_item that the code looks up.
 */
public abstract class TheaterTabbarTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabText;

  @NonNull
  public final android.widget.ImageView tabImage;

  /**
   * Parameter order matters: the subclass passes slot 1 as the text and slot 2 as the image,
   * matching its id table.
   */
  protected TheaterTabbarTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tabText,
      android.widget.ImageView tabImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
    this.tabImage = tabImage;
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, null, false, component);
  }

  public static TheaterTabbarTabItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterTabbarTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TheaterTabbarTabItemBinding)bind(component, view, R.layout.theater_tabbar_tab_item);
  }
}
