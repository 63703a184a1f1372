/*
 * Declares four typed view fields for the search screen's layout and the static methods that
 * create or attach it. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_search, and bind wraps an existing tree. The object returned is a subclass
 * that fills the fields through the protected constructor. No bindable variable is declared, so
 * the class gives typed view access only.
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
 * Holds the views of R.layout.activity_search that the code looks up.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivSearchClear;

  @NonNull
  public final android.widget.TextView toolbarSearch;

  /**
   * Each field is final and set once here; the subclass passes 0 observable fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView toolbarBack,
      android.widget.EditText etSearch,
      android.widget.ImageView ivSearchClear,
      android.widget.TextView toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this form and the four-argument form give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps views already inflated from activity_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the parent's bind.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
