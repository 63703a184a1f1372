/*
 * Declares the binding for tag_search_hot_word: its category title TextView, a SearchHotWordVM
 * model variable and the static factories. setModel is left to the subclass, which stores the
 * model and schedules the title update. getModel returns that stored value, which is null until
 * set. Overloads without a component argument use DataBindingUtil's default component and forward
 * to the deprecated ones, which inflate or bind with this layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.tag_search_hot_word that the code looks up and the variables it binds.
 */
public abstract class TagSearchHotWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView categoryTitle;

  /**
   * Read by the subclass's executeBindings, which takes the title text from it.
   */
  @Bindable
  protected com.jz.jzdj.search.vm.SearchHotWordVM mModel;

  protected TagSearchHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
  }

  /**
   * Null is allowed; the subclass then binds a null title text.
   */
  public abstract void setModel(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM model);

  @Nullable
  public com.jz.jzdj.search.vm.SearchHotWordVM getModel() {
    return mModel;
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, root, attachToRoot, component);
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, R.layout.tag_search_hot_word, null, false, component);
  }

  public static TagSearchHotWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagSearchHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this type.
    return (TagSearchHotWordBinding)bind(component, view, R.layout.tag_search_hot_word);
  }
}
