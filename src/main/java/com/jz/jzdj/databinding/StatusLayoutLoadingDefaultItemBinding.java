/*
 * Gives callers the FrameLayout of status_layout_loading_default_item, which is also the layout's
 * root, together with factories that either inflate the layout or bind an existing view. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or the base bind with this layout id. The view field
 * is final and set only through the protected constructor.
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
 * Holds the views of R.layout.status_layout_loading_default_item that the code looks up.
 */
public abstract class StatusLayoutLoadingDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  /**
   * Only a subclass can construct this, and it hands over the container already found in the
   * inflated tree.
   */
  protected StatusLayoutLoadingDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same call serves attached and detached inflation; attachToRoot decides whether the
    // layout joins root.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, null, false, component);
  }

  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view) {
    // Binding a view reuses its existing views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusLayoutLoadingDefaultItemBinding)bind(component, view, R.layout.status_layout_loading_default_item);
  }
}
