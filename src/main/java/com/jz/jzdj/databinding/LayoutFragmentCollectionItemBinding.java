/*
 * Gives typed access to the views of the collection list item layout, a container, a cover image,
 * a TagImageView and two text views, and holds its bindable CollectionListItemVM. The inflate
 * overloads all end in inflateInternal with layout_fragment_collection_item, using
 * DataBindingUtil's default component when none is given. The bind overloads wrap a view already
 * inflated from this layout. The subclass implements setViewModel, and getViewModel returns the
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
import com.jz.jzdj.data.vm.CollectionListItemVM;
import com.jz.jzdj.ui.view.TagImageView;

public abstract class LayoutFragmentCollectionItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current model, possibly null. The subclass's setter writes it, and the binding pass reads the
   * tag, cover, number and title from it.
   */
  @Bindable
  public CollectionListItemVM mViewModel;

  /**
   * The subclass casts array slots in this exact parameter order, so reordering the parameters
   * requires reordering those casts too.
   */
  public LayoutFragmentCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ConstraintLayout container, TagImageView tagImage,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.container = container;
    this.tagImage = tagImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations store the model and mark it dirty so that the next pass re-reads its values.
   */
  public abstract void setViewModel(@Nullable CollectionListItemVM viewModel);

  @Nullable
  public CollectionListItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the root is not attached, so the caller places the returned view
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, root, attachToRoot, component);
  }

  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding created for this layout id to this type.
    return (LayoutFragmentCollectionItemBinding)bind(component, view, R.layout.layout_fragment_collection_item);
  }
}
