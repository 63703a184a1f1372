/*
 * Declares the typed views of the search result item layout, seven in all, and the static
 * factories that create them through the data binding library. Inflate overloads reach
 * inflateInternal with this layout id, either with a parent and attach flag or detached with a
 * null parent. Bind overloads pass the same id to ViewDataBinding.bind. The variants without a
 * component use DataBindingUtil.getDefaultComponent(), and the concrete subclass created by the
 * library fills every field once in its constructor.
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
 * Holds the views of R.layout.layout_search_result_item that the code looks up.
 */
public abstract class LayoutSearchResultItemBinding extends ViewDataBinding {
  /**
   * clContent is the layout's root view, the same object as the binding's root, because the
   * subclass constructor passes slot 0 into it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.LinearLayout llTags;

  @NonNull
  public final android.widget.TextView tvPlayNum;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * The argument order must match the subclass, which passes array slots 0 to 6 in this order.
   */
  protected LayoutSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvIntro,
      android.widget.LinearLayout llTags,
      android.widget.TextView tvPlayNum,
      android.widget.TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvIntro = tvIntro;
    this.llTags = llTags;
    this.tvPlayNum = tvPlayNum;
    this.tvScore = tvScore;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attach false return the view detached and without parent layout params.
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, R.layout.layout_search_result_item, null, false, component);
  }

  public static LayoutSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (LayoutSearchResultItemBinding)bind(component, view, R.layout.layout_search_result_item);
  }
}
