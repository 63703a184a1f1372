/*
 * Gives typed access to the icon and title views of the collect "more" item layout and holds its
 * bindable CollectMoreItemVM. Every inflate overload ends in inflateInternal with
 * layout_fragment_collect_more_item, supplying DataBindingUtil's default component when none is
 * passed. The bind overloads attach to an existing view of this layout. Setting the model is left
 * to the subclass's setViewModel, and getViewModel returns the stored field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.vm.CollectMoreItemVM;

public abstract class LayoutFragmentCollectMoreItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current model, possibly null. The subclass's setter writes it, and the binding pass reads the
   * image and text from it.
   */
  @Bindable
  public CollectMoreItemVM mViewModel;

  /**
   * Takes views the subclass has already found and keeps them as the two final public fields.
   */
  public LayoutFragmentCollectMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind so that the icon and
   * title refresh.
   */
  public abstract void setViewModel(@Nullable CollectMoreItemVM viewModel);

  @Nullable
  public CollectMoreItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent with attachToRoot false, so the root comes back detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, root, attachToRoot, component);
  }

  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding created for this layout id to this type.
    return (LayoutFragmentCollectMoreItemBinding)bind(component, view, R.layout.layout_fragment_collect_more_item);
  }
}
