/*
 * Gives typed access to the five id-bearing views of the withdrawal item layout: a selection
 * background, a selection indicator, a cash amount text, a description in the app's MoreTextView
 * and a tag image. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_with_drawal_item, and the bind overloads end in ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The fields are final, so the set
 * of views is fixed once the constructor runs.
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
 * Holds the views of R.layout.layout_with_drawal_item that the code looks up.
 */
public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View selectedBackground;

  @NonNull
  public final android.widget.TextView tvCashAmount;

  /**
   * Declared with the app's own MoreTextView type, so the view with this id in the layout must be
   * that class, or the subclass's cast fails.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTag;

  @NonNull
  public final android.widget.ImageView selectedIndicator;

  protected LayoutWithDrawalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View selectedBackground,
      android.widget.TextView tvCashAmount,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      androidx.appcompat.widget.AppCompatImageView ivTag,
      android.widget.ImageView selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedBackground = selectedBackground;
    this.tvCashAmount = tvCashAmount;
    this.tvDesc = tvDesc;
    this.ivTag = ivTag;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, component);
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithDrawalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view inflated from this layout.
    return (LayoutWithDrawalItemBinding)bind(component, view, R.layout.layout_with_drawal_item);
  }
}
