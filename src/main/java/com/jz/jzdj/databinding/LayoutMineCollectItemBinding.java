/*
 * Declares the binding for R.layout.layout_mine_collect_item: a TagImageView cover, a check image,
 * and title, progress and update TextViews, with no bindable variables. The inflate overloads that
 * take no component add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind. All content
 * is written by the code that holds the binding, since nothing here binds data.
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
 * Holds the views of R.layout.layout_mine_collect_item that the code looks up.
 */
public abstract class LayoutMineCollectItemBinding extends ViewDataBinding {
  /**
   * A com.jz.jzdj.ui.view.TagImageView, found by id in slot 1.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  /**
   * Found by id in slot 2; this binding never changes it, so callers switch its state.
   */
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Found by id in slot 4 and left for callers to fill.
   */
  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * Found by id in slot 5 and left for callers to fill.
   */
  @NonNull
  public final android.widget.TextView tvUpdate;

  /**
   * The arguments arrive in slot order 1 to 5 from the implementation's mapped array.
   */
  protected LayoutMineCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvTitle,
      android.widget.TextView tvProgress,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_item, null, false, component);
  }

  /**
   * For an already inflated view of this layout, bound with the default component.
   */
  public static LayoutMineCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object. The result is cast to this binding's type.
   */
  @Deprecated
  public static LayoutMineCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineCollectItemBinding)bind(component, view, R.layout.layout_mine_collect_item);
  }
}
