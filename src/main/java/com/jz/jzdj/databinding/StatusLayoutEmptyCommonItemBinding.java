/*
 * Exposes the image, message text and retry view of status_layout_empty_common_item, and the ways
 * to get them: inflating the layout fresh or binding a view that already holds it. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those do the work through inflateInternal or the base bind with this
 * layout id. The layout declares no variables, so the binding holds only these final view
 * references, set once by the subclass constructor.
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
 * Holds the views of R.layout.status_layout_empty_common_item that the code looks up.
 */
public abstract class StatusLayoutEmptyCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView retryView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected StatusLayoutEmptyCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView emptyImage,
      android.widget.TextView emptyText,
      android.widget.TextView retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.retryView = retryView;
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and with attachToRoot false the returned view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, null, false, component);
  }

  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusLayoutEmptyCommonItemBinding)bind(component, view, R.layout.status_layout_empty_common_item);
  }
}
