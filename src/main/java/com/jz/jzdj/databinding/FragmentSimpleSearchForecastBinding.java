/*
 * Gives typed access to the fragment_simple_search_forecast layout, whose only referenced view is
 * the RecyclerView rvForecast. Static inflate builds that layout and returns its binding, and bind
 * wraps a view that is already inflated. The overloads without a component forward to the
 * deprecated forms with DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;

public abstract class FragmentSimpleSearchForecastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvForecast;

  /**
   * The Impl passes the root view itself as rvForecast, because the layout has no other mapped
   * view.
   */
  public FragmentSimpleSearchForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvForecast = rvForecast;
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_forecast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false produces a detached tree, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentSimpleSearchForecastBinding>inflateInternal(inflater, R.layout.fragment_simple_search_forecast, null, false, component);
  }

  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not deal with the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the layout id, and the cast relies on
    // the view having come from fragment_simple_search_forecast.
    return (FragmentSimpleSearchForecastBinding)bind(component, view, R.layout.fragment_simple_search_forecast);
  }

  public static FragmentSimpleSearchForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
