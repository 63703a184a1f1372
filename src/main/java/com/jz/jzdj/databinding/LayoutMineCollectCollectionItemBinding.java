/*
 * Declares the binding for R.layout.layout_mine_collect_collection_item: a TagImageView cover, a
 * check image, a title and a count TextView, with no bindable variables. The inflate overloads
 * that take no component add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind. Since
 * nothing is bound from data, the code that holds the binding fills and toggles these views
 * directly.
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
 * Holds the views of R.layout.layout_mine_collect_collection_item that the code looks up.
 */
public abstract class LayoutMineCollectCollectionItemBinding extends ViewDataBinding {
  /**
   * A com.jz.jzdj.ui.view.TagImageView, found by id in slot 1.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  /**
   * Found by id in slot 2; this binding never changes its image or visibility, so callers do.
   */
  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Found by id in slot 3 and not bound to any value.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Found by id in slot 4 and not bound to any value.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The arguments arrive in slot order 1 to 4 from the implementation's mapped array.
   */
  protected LayoutMineCollectCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.ImageView ivCheck,
      android.widget.TextView tvTitle,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, null, false, component);
  }

  /**
   * For an already inflated view of this layout, bound with the default component.
   */
  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object. The result is cast to this binding's type.
   */
  @Deprecated
  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineCollectCollectionItemBinding)bind(component, view, R.layout.layout_mine_collect_collection_item);
  }
}
