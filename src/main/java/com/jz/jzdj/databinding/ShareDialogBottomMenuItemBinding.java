/*
 * Declares the data-binding base for a share menu entry. It exposes the icon ImageView and name
 * TextView and has no bindable variables, so callers set the views directly. Its static inflate
 * and bind factories pass this layout's id to the ViewDataBinding helpers, using the
 * DataBindingUtil default component unless one is given.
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
 * Holds the views of R.layout.share_dialog_bottom_menu_item that the code looks up.
 */
public abstract class ShareDialogBottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount is handed to the base class, which sizes its observed-field storage from it.
   */
  protected ShareDialogBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the result is the binding
    // created for the new view.
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view itself.
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, null, false, component);
  }

  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to create for view.
    return (ShareDialogBottomMenuItemBinding)bind(component, view, R.layout.share_dialog_bottom_menu_item);
  }
}
