/*
 * Gives the theater book layout a binding type with no view fields, so callers reach the tree only
 * through the root. inflate creates views from fragment_theater_book via
 * ViewDataBinding.inflateInternal, either added to a given parent or unattached. bind builds a
 * binding for a tree already inflated, and the overloads without a component supply
 * DataBindingUtil's default one.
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
 * Holds the views of R.layout.fragment_theater_book that the code looks up.
 */
public abstract class FragmentTheaterBookBinding extends ViewDataBinding {
  protected FragmentTheaterBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent, attach flag and component unchanged to inflateInternal, which
    // returns the typed binding.
    return ViewDataBinding.<FragmentTheaterBookBinding>inflateInternal(inflater, R.layout.fragment_theater_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterBookBinding>inflateInternal(inflater, R.layout.fragment_theater_book, null, false, component);
  }

  public static FragmentTheaterBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of fragment_theater_book.
    return (FragmentTheaterBookBinding)bind(component, view, R.layout.fragment_theater_book);
  }
}
