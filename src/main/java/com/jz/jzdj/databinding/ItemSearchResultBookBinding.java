/*
 * Declares the typed handle for the item_search_result_book layout. It exposes the container, the
 * cover image and the summary, title and author texts, and holds the SearchResultBookVM shown in
 * them. The subclass implements setViewModel and writes the views; this class keeps the references
 * and offers the creation routes. Every inflate and bind overload resolves to a ViewDataBinding
 * call with this one layout id, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.jz.jzdj.search.vm.SearchResultBookVM;

public abstract class ItemSearchResultBookBinding extends ViewDataBinding {
  @NonNull

  public final ConstraintLayout containerLayout;

  @NonNull

  public final ImageView coverImage;

  @NonNull

  public final TextView summaryText;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView authorText;

  /**
   * Last model passed to setViewModel. getViewModel returns it before the views are rebound.
   */
  @Bindable
  public SearchResultBookVM mViewModel;

  /**
   * The parameter order differs from the order of the subclass's binding array, so the subclass
   * casts each index to the matching view.
   */
  public ItemSearchResultBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView coverImage, TextView summaryText,
      TextView titleText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.authorText = authorText;
  }

  public abstract void setViewModel(@Nullable SearchResultBookVM viewModel);

  @Nullable
  public SearchResultBookVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBookBinding>inflateInternal(inflater, R.layout.item_search_result_book, null, false,
        component);
  }

  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBookBinding>inflateInternal(inflater, R.layout.item_search_result_book, root, attachToRoot, component);
  }

  public static ItemSearchResultBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBookBinding)bind(component, view, R.layout.item_search_result_book);
  }
}
