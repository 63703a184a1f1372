/*
 * Declares the public side of the title-item binding: one TextView, a bindable
 * RecommendForYouTitleVM slot, and static factories for
 * R.layout.layout_fragment_recommend_title_item. Each inflate overload without a component
 * forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(), and that
 * overload calls ViewDataBinding.inflateInternal. The bind pair goes through ViewDataBinding.bind
 * in the same way. LayoutFragmentRecommendTitleItemBindingImpl supplies setViewModel and the code
 * that writes the view model's text into tvTitle.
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
 * Holds the views of R.layout.layout_fragment_recommend_title_item that the code looks up and the variables it binds.
 */
public abstract class LayoutFragmentRecommendTitleItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the implementation this view is also the layout's root.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.jz.jzdj.data.vm.RecommendForYouTitleVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the implementation
   * passes 0.
   */
  protected LayoutFragmentRecommendTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so tvTitle changes
   * on a later frame, not during this call.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.data.vm.RecommendForYouTitleVM viewModel);

  @Nullable
  public com.jz.jzdj.data.vm.RecommendForYouTitleVM getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters to the new view, and when attachToRoot is true it also becomes
   * its parent.
   */
  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is untyped Object; the overloads above pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutFragmentRecommendTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentRecommendTitleItemBinding>inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example a recycled list row.
   */
  public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from layout_fragment_recommend_title_item.
   */
  @Deprecated
  public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFragmentRecommendTitleItemBinding)bind(component, view, R.layout.layout_fragment_recommend_title_item);
  }
}
