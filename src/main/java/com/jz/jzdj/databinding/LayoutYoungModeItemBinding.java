/*
 * Gives typed access to the cover image, the title text and the introduction text of the young
 * mode item layout. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.layout_young_mode_item, and the bind overloads route to ViewDataBinding.bind. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The three fields are
 * final and set only in the protected constructor.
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
 * Holds the views of R.layout.layout_young_mode_item that the code looks up.
 */
public abstract class LayoutYoungModeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0.
   */
  protected LayoutYoungModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvIntroduction = tvIntroduction;
  }

  @NonNull
  public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutYoungModeItemBinding>inflateInternal(inflater, R.layout.layout_young_mode_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutYoungModeItemBinding>inflateInternal(inflater, R.layout.layout_young_mode_item, null, false, component);
  }

  public static LayoutYoungModeItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYoungModeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (LayoutYoungModeItemBinding)bind(component, view, R.layout.layout_young_mode_item);
  }
}
