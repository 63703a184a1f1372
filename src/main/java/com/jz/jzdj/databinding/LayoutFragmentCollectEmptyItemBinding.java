/*
 * Gives typed access to the views of the empty-state collect item layout and holds its bindable
 * CollectEmptyItemVM. Each inflate overload ends in inflateInternal with
 * layout_fragment_collect_empty_item, using DataBindingUtil's default component when the caller
 * gives none. The bind overloads attach to a view already inflated from that layout. The model is
 * set through the abstract setViewModel, which the concrete subclass implements by storing it and
 * scheduling a rebind; getViewModel only reads the field back.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.vm.CollectEmptyItemVM;

public abstract class LayoutFragmentCollectEmptyItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Current model, possibly null. The subclass's setViewModel writes it, and getViewModel and the
   * binding pass read it.
   */
  @Bindable
  public CollectEmptyItemVM mViewModel;

  /**
   * The subclass finds the views first and passes them in, so both final view fields are set
   * before any binding pass runs.
   */
  public LayoutFragmentCollectEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.container = container;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, because getViewModel
   * and the binding pass read only that field.
   */
  public abstract void setViewModel(@Nullable CollectEmptyItemVM viewModel);

  @Nullable
  public CollectEmptyItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, root, attachToRoot, component);
  }

  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks which binding class is created for the view; the cast then
    // narrows the result to this type.
    return (LayoutFragmentCollectEmptyItemBinding)bind(component, view, R.layout.layout_fragment_collect_empty_item);
  }
}
