/*
 * Gives typed access to the fragment_search_result_theater layout: a result RecyclerView, a second
 * RecyclerView inside a NestedScrollView, and a hint TextView. Static inflate builds the view tree
 * from that layout and returns its binding, and bind attaches a binding to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms. The Impl subclass resolves the views and hands them to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;

public abstract class FragmentSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRemindResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final NestedScrollView nsvRemind;

  @NonNull
  public final TextView tvHint;

  /**
   * View arguments come in the order rvRemindResult, rvSearchResult, nsvRemind, tvHint. The Impl
   * depends on that order when it casts its slots, so reordering the parameters would assign views
   * to the wrong fields.
   */
  public FragmentSearchResultTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRemindResult, RecyclerView rvSearchResult,
      NestedScrollView nsvRemind, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRemindResult = rvRemindResult;
    this.rvSearchResult = rvSearchResult;
    this.nsvRemind = nsvRemind;
    this.tvHint = tvHint;
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_theater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_search_result_theater, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it forwards to the four-argument form with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_result_theater.
    return (FragmentSearchResultTheaterBinding)bind(component, view, R.layout.fragment_search_result_theater);
  }

  public static FragmentSearchResultTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
