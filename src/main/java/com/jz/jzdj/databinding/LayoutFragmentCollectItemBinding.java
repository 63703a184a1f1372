/*
 * Gives typed access to the views of the collect list item layout: a container, cover and close
 * images, a TagImageView and three text views, along with a bindable CollectListItemVM. The four
 * inflate overloads all end in inflateInternal with layout_fragment_collect_item; those without a
 * component fill in DataBindingUtil's default. The bind overloads wrap a view already inflated
 * from this layout. The concrete subclass implements setViewModel, and getViewModel returns the
 * stored field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.vm.CollectListItemVM;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class LayoutFragmentCollectItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecommendClose;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current model, possibly null. The subclass's setViewModel writes it, and the binding pass
   * reads every displayed value from it.
   */
  @Bindable
  public CollectListItemVM mViewModel;

  /**
   * The parameter order differs from the field declaration order. The subclass casts array slots
   * in this parameter order, so any change to the parameters must be matched by the casts there.
   */
  public LayoutFragmentCollectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ConstraintLayout container, TagImageView tagImage,
      TextView tvTitle, TextView tvSubtitle, TextView tvDuration, ImageView ivRecommendClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendClose = ivRecommendClose;
    this.ivCover = ivCover;
    this.container = container;
    this.tagImage = tagImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDuration = tvDuration;
  }

  /**
   * Implementations store the model and mark it dirty so that the next binding pass re-reads all
   * its values.
   */
  public abstract void setViewModel(@Nullable CollectListItemVM viewModel);

  @Nullable
  public CollectListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, root, attachToRoot, component);
  }

  public static LayoutFragmentCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows whatever binding is created for this layout id to this type.
    return (LayoutFragmentCollectItemBinding)bind(component, view, R.layout.layout_fragment_collect_item);
  }
}
