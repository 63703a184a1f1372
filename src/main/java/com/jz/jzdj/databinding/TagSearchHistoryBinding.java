/*
 * Holds the category title TextView of tag_search_history and offers factories that inflate the
 * layout or bind an already inflated view. Overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated ones. Those call inflateInternal or the base
 * bind with this layout id. No variables are declared, so the title is the binding's only state.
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
 * Holds the views of R.layout.tag_search_history that the code looks up.
 */
public abstract class TagSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryTitle;

  /**
   * The subclass passes the title it found while mapping the inflated tree.
   */
  protected TagSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, with no layout params
    // from a container.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, null, false, component);
  }

  public static TagSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagSearchHistoryBinding)bind(component, view, R.layout.tag_search_history);
  }
}
