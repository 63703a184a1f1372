/*
 * Declares the typed handle for the item_search_hot_keywords_theater_tab layout, exposing its icon
 * image and label text and holding the SearchHotWordVM shown in them. The subclass implements
 * setViewModel and the view updates; this class only keeps view references and offers the creation
 * routes. Each inflate and bind overload resolves to a ViewDataBinding call with this same layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.jz.jzdj.search.vm.SearchHotWordVM;

public abstract class ItemSearchHotKeywordsTheaterTabBinding extends ViewDataBinding {
  @NonNull

  public final ImageView iconImage;

  @NonNull

  public final TextView labelText;

  /**
   * Last model passed to setViewModel. getViewModel returns it even if the views have not been
   * rebound yet.
   */
  @Bindable
  public SearchHotWordVM mViewModel;

  public ItemSearchHotKeywordsTheaterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable SearchHotWordVM viewModel);

  @Nullable
  public SearchHotWordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent, so no container layout params are applied and the view is
    // not attached.
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, null, false,
        component);
  }

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, root, attachToRoot, component);
  }

  public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ItemSearchHotKeywordsTheaterTabBinding)bind(component, view, R.layout.item_search_hot_keywords_theater_tab);
  }
}
