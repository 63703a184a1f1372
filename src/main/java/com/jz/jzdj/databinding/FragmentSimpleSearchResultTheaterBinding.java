/*
 * Gives typed access to the two views with ids in the simple search result theater layout, a
 * RecyclerView and a TextView, stored once by the constructor. Instances come from the static
 * methods. The inflate forms create views from fragment_simple_search_result_theater through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Each default-component form
 * forwards to its deprecated twin.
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
 * Holds the views of R.layout.fragment_simple_search_result_theater that the code looks up.
 */
public abstract class FragmentSimpleSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchResultRV;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Both views are stored as passed, in parameter order, and never reassigned.
   */
  protected FragmentSimpleSearchResultTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mSearchResultRV,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSearchResultRV = mSearchResultRV;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the views get no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, null, false, component);
  }

  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so view must be the root of this layout.
    return (FragmentSimpleSearchResultTheaterBinding)bind(component, view, R.layout.fragment_simple_search_result_theater);
  }
}
