/*
 * Declares the data-binding base for a barrage entry. It exposes the icon ImageView and text
 * TextView and has no bindable variables, so callers fill the views directly. Its static inflate
 * and bind factories pass this layout's id to the ViewDataBinding helpers, using the
 * DataBindingUtil default component unless a component is given.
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
 * Holds the views of R.layout.simple_barrage_layout that the code looks up.
 */
public abstract class SimpleBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBarrageIcon;

  @NonNull
  public final android.widget.TextView tvBarrageText;

  /**
   * _localFieldCount is handed to the base class, which sizes its observed-field storage from it.
   */
  protected SimpleBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBarrageIcon,
      android.widget.TextView tvBarrageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarrageIcon = ivBarrageIcon;
    this.tvBarrageText = tvBarrageText;
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true, returning the binding
    // created for the new view.
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view itself.
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, null, false, component);
  }

  public static SimpleBarrageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBarrageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to create for view.
    return (SimpleBarrageLayoutBinding)bind(component, view, R.layout.simple_barrage_layout);
  }
}
