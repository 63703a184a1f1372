/*
 * Declares the typed handle for the item_search_forecast_word layout. It exposes the two text
 * views and holds the SearchForecast bound to them, while a subclass implements setViewModel and
 * the actual view updates. Every static inflate and bind overload ends in a ViewDataBinding call
 * keyed by this same layout id, so all of them produce a binding for this one layout. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.search.vm.SearchForecast;

public abstract class ItemSearchForecastWordBinding extends ViewDataBinding {
  @NonNull

  public final TextView hintText;

  @NonNull

  public final TextView wordText;

  /**
   * Read by getViewModel. The subclass writes it in setViewModel before scheduling a rebind, so it
   * holds the last model passed even before the views show it.
   */
  @Bindable
  public SearchForecast mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy; this constructor only keeps
   * references to them and passes the field count on.
   */
  public ItemSearchForecastWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.wordText = wordText;
  }

  public abstract void setViewModel(@Nullable SearchForecast viewModel);

  @Nullable
  public SearchForecast getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, null, false,
        component);
  }

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, root, attachToRoot, component);
  }

  public static ItemSearchForecastWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchForecastWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchForecastWordBinding)bind(component, view, R.layout.item_search_forecast_word);
  }
}
