/*
 * Holds the one looked-up view of the search-forecast layout, a RecyclerView, and the static ways
 * to get a binding for it. The inflate overloads create the tree from fragment_search_forecast
 * through ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a
 * tree that already exists. A subclass passes the list view to the protected constructor, which
 * stores it in a final field.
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
 * Holds the views of R.layout.fragment_search_forecast that the code looks up.
 */
public abstract class FragmentSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvForecastWords;

  /**
   * The subclass passes the RecyclerView it found by id. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected FragmentSearchForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvForecastWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForecastWords = rvForecastWords;
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root, so root must then be non-null.
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_search_forecast, null, false, component);
  }

  public static FragmentSearchForecastBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_search_forecast, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result for the search-forecast layout id to this class.
    return (FragmentSearchForecastBinding)bind(component, view, R.layout.fragment_search_forecast);
  }
}
