/*
 * Holds the views of the activity_simple_search layout that carry ids, and creates the binding
 * from an inflater or an existing view. The public bind and inflate methods pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those call ViewDataBinding's
 * bind or inflateInternal with R.layout.activity_simple_search and cast the result.
 * ActivitySimpleSearchBindingImpl supplies the views in constructor order, casting each from a
 * fixed slot.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;

public abstract class ActivitySimpleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Its text decides clearImage's visibility. The concrete binding installs a text watcher here
   * that marks the binding dirty on every change.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView searchImage;

  /**
   * View arguments arrive cast from fixed slots of the subclass's bindings array. Swapping two
   * parameters of the same type would therefore bind the wrong view without any error.
   */
  public ActivitySimpleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbarLayout, EditText searchEditText, FrameLayout contentFrame,
      ImageView clearImage, StatusBarPlaceHolder statusBar, ImageView backImage,
      TextView searchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.searchEditText = searchEditText;
    this.contentFrame = contentFrame;
    this.clearImage = clearImage;
    this.statusBar = statusBar;
    this.backImage = backImage;
    this.searchImage = searchImage;
  }

  @Deprecated
  public static ActivitySimpleSearchBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the registry maps R.layout.activity_simple_search to this type or a
    // subclass of it.
    return (ActivitySimpleSearchBinding)bind(component, root, R.layout.activity_simple_search);
  }

  public static ActivitySimpleSearchBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySimpleSearchBinding)inflateInternal(inflater, R.layout.activity_simple_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleSearchBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot return the root detached from any view group.
    return (ActivitySimpleSearchBinding)inflateInternal(inflater, R.layout.activity_simple_search, null, false, component);
  }

  @NonNull
  public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
