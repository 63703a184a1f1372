/*
 * Declares the binding for R.layout.layout_mine_book_collect_item: a cover image, a title, a
 * look-count TextView and a bindable BookCollectListItemVM slot named m_viewModel. The inflate
 * overloads that take no component add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind.
 * LayoutMineBookCollectItemBindingImpl implements set_viewModel and writes the title and look
 * count from the view model; the cover image is not filled by this binding.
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
 * Holds the views of R.layout.layout_mine_book_collect_item that the code looks up and the variables it binds.
 */
public abstract class LayoutMineBookCollectItemBinding extends ViewDataBinding {
  /**
   * Found by resource id in the implementation, not bound from the view model, so callers load the
   * image themselves.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Filled from getLookNum() of the view model when bindings run.
   */
  @NonNull
  public final android.widget.TextView tvLookNum;

  /**
   * Written by set_viewModel and read back by get_viewModel; it may be null, and then both texts
   * are set to null.
   */
  @Bindable
  protected com.jz.jzdj.data.vm.BookCollectListItemVM m_viewModel;

  /**
   * The view arguments come from mapped slots 3, 1 and 2, in that order, in the implementation.
   */
  protected LayoutMineBookCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvLookNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvLookNum = tvLookNum;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; the views change
   * on a later frame.
   */
  public abstract void set_viewModel(@Nullable com.jz.jzdj.data.vm.BookCollectListItemVM _viewModel);

  /**
   * Returns whatever was last set, or null before any call.
   */
  @Nullable
  public com.jz.jzdj.data.vm.BookCollectListItemVM get_viewModel() {
    return m_viewModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, R.layout.layout_mine_book_collect_item, null, false, component);
  }

  /**
   * For an already inflated view of this layout, bound with the default component.
   */
  public static LayoutMineBookCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object. The result is cast to this binding's type.
   */
  @Deprecated
  public static LayoutMineBookCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineBookCollectItemBinding)bind(component, view, R.layout.layout_mine_book_collect_item);
  }
}
