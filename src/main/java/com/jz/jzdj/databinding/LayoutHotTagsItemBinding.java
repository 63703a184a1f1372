/*
 * Declares the binding for R.layout.layout_hot_tags_item: it holds one TextView and has no
 * variables to bind. The inflate overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding.inflateInternal. The bind
 * overloads forward to ViewDataBinding.bind. Callers set the tag text themselves through tvTag.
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
 * Holds the views of R.layout.layout_hot_tags_item that the code looks up.
 */
public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {
  /**
   * The only view exposed. Nothing in this binding writes its text, so the caller that holds the
   * binding must fill it.
   */
  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Stores the view that the implementation cast from slot 0 of the mapped tree.
   */
  protected LayoutHotTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_hot_tags_item using the default component.
   */
  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object. The result is cast to this binding's type.
   */
  @Deprecated
  public static LayoutHotTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHotTagsItemBinding)bind(component, view, R.layout.layout_hot_tags_item);
  }
}
