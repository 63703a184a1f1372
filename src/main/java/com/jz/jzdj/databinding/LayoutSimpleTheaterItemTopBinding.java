/*
 * Gives typed access to the four id-bearing views of the theater item top layout: a banner image,
 * a title text, a description text and a play-video row. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so callers get the same binding type whichever path they take. Overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent(). The view fields
 * are final and set once in the constructor, which only a subclass can call.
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
 * Holds the views of R.layout.layout_simple_theater_item_top that the code looks up.
 */
public abstract class LayoutSimpleTheaterItemTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBanner;

  @NonNull
  public final android.widget.TextView simpleTheaterTitle;

  @NonNull
  public final android.widget.TextView simpleTheaterDesc;

  @NonNull
  public final android.widget.LinearLayout llPlayVideo;

  /**
   * Receives views that the subclass has already looked up, in field order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected LayoutSimpleTheaterItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBanner,
      android.widget.TextView simpleTheaterTitle,
      android.widget.TextView simpleTheaterDesc,
      android.widget.LinearLayout llPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.simpleTheaterTitle = simpleTheaterTitle;
    this.simpleTheaterDesc = simpleTheaterDesc;
    this.llPlayVideo = llPlayVideo;
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, null, false, component);
  }

  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutSimpleTheaterItemTopBinding)bind(component, view, R.layout.layout_simple_theater_item_top);
  }
}
