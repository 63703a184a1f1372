/*
 * Declares the cover TagImageView, the TextViews for title, number, play count and hot label, and
 * the hot background LinearLayout for a recommendation entry, along with the RecommendListItemVM
 * it shows. The static overloads inflate R.layout.layout_fragment_recommend_item or wrap a view
 * that is already inflated. The constructor only stores the views a subclass passes in, and
 * setViewModel, which writes mViewModel, is left to that subclass. getViewModel returns the last
 * model stored, or null.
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
 * Holds the views of R.layout.layout_fragment_recommend_item that the code looks up and the variables it binds.
 */
public abstract class LayoutFragmentRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvPlayNum;

  @NonNull
  public final android.widget.LinearLayout hotBg;

  @NonNull
  public final android.widget.TextView tvHot;

  @Bindable
  protected com.jz.jzdj.data.vm.RecommendListItemVM mViewModel;

  /**
   * Protected, so only a subclass can build this binding, and it must pass the views in exactly
   * this order.
   */
  protected LayoutFragmentRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvNumber,
      android.widget.TextView tvPlayNum,
      android.widget.LinearLayout hotBg,
      android.widget.TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
    this.tvPlayNum = tvPlayNum;
    this.hotBg = hotBg;
    this.tvHot = tvHot;
  }

  public abstract void setViewModel(@Nullable com.jz.jzdj.data.vm.RecommendListItemVM viewModel);

  @Nullable
  public com.jz.jzdj.data.vm.RecommendListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on; the parent gives layout params and is
    // attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LayoutFragmentRecommendItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_item, null, false, component);
  }

  public static LayoutFragmentRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for the view, so the view has to be the root of
    // layout_fragment_recommend_item.
    return (LayoutFragmentRecommendItemBinding)bind(component, view, R.layout.layout_fragment_recommend_item);
  }
}
