/*
 * Declares the views of the collect item (container, cover, title, count) and the bindable item
 * slot that a concrete subclass fills and renders. Static factories either inflate
 * R.layout.layout_new_me_collect_item or wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result.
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
 * Holds the views of R.layout.layout_new_me_collect_item that the code looks up and the variables it binds.
 */
public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {
  /**
   * In the shown implementation this is slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The shown implementation never binds data to this view; code using it must load the cover
   * itself.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNum;

  @Bindable
  protected com.jz.jzdj.data.vm.MePageHistoryListItemVM mItem;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown
   * implementation passes 0.
   */
  protected LayoutNewMeCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
  }

  /**
   * The shown implementation stores the item, raises its dirty bit and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.jz.jzdj.data.vm.MePageHistoryListItemVM item);

  @Nullable
  public com.jz.jzdj.data.vm.MePageHistoryListItemVM getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewMeCollectItemBinding>inflateInternal(inflater, R.layout.layout_new_me_collect_item, null, false, component);
  }

  /**
   * The view must be this layout's root; the layout id selects which binding class is created.
   */
  public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewMeCollectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewMeCollectItemBinding)bind(component, view, R.layout.layout_new_me_collect_item);
  }
}
