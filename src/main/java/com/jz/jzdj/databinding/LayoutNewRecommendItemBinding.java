/*
 * Declares the four views of the recommend item (root layout, tagged cover image, title and count)
 * for code that fills them by hand, since no bindable variable is declared. Static factories
 * inflate R.layout.layout_new_recommend_item or wrap an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which use
 * ViewDataBinding's inflateInternal or bind and cast the result.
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
 * Holds the views of R.layout.layout_new_recommend_item that the code looks up.
 */
public abstract class LayoutNewRecommendItemBinding extends ViewDataBinding {
  /**
   * In the shown implementation this is slot 0, the root of the layout.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  /**
   * A custom TagImageView from the app's ui.view package rather than a plain ImageView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * _localFieldCount counts observed fields; the shown implementation passes 0.
   */
  protected LayoutNewRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutRoot,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, null, false, component);
  }

  /**
   * The view must be the root of this layout; the layout id picks the binding class to build.
   */
  public static LayoutNewRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewRecommendItemBinding)bind(component, view, R.layout.layout_new_recommend_item);
  }
}
