/*
 * Gives typed access to the fragment_search_result_book layout: an empty-state LinearLayout and a
 * RecyclerView. The static inflate methods build a view tree from that layout resource and return
 * the binding for it, and bind wraps a view that has already been inflated. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated forms. A subclass
 * passes the resolved views in through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;

public abstract class FragmentSearchResultBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvBook;

  /**
   * The subclass calls this after it has mapped the view tree. _localFieldCount goes to
   * ViewDataBinding unchanged, and the Impl passes 0.
   */
  public FragmentSearchResultBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvBook = rvBook;
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is built on its own. No parent layout
    // params are applied, and the caller has to add the root view to a container itself.
    return ViewDataBinding.<FragmentSearchResultBookBinding>inflateInternal(inflater, R.layout.fragment_search_result_book, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper looks up the binding class for the given layout id,
    // and the cast assumes the view came from fragment_search_result_book.
    return (FragmentSearchResultBookBinding)bind(component, view, R.layout.fragment_search_result_book);
  }

  public static FragmentSearchResultBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
