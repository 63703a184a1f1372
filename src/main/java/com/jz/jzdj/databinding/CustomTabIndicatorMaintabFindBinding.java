/*
 * Gives typed access to the single TextView of the custom_tab_indicator_maintab_find layout, and
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding. The
 * subclass instance that comes back has found the TextView and handed it to the protected
 * constructor.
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
 * Holds the views of R.layout.custom_tab_indicator_maintab_find that the code looks up.
 */
public abstract class CustomTabIndicatorMaintabFindBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the view found when the binding
   * was built.
   */
  @NonNull
  public final android.widget.TextView tabTitle;

  protected CustomTabIndicatorMaintabFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_maintab_find, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and LayoutInflater
    // then drops the layout params declared on the layout's root element.
    return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_maintab_find, null, false, component);
  }

  public static CustomTabIndicatorMaintabFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabIndicatorMaintabFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for this layout id, so the view must come
    // from this layout.
    return (CustomTabIndicatorMaintabFindBinding)bind(component, view, R.layout.custom_tab_indicator_maintab_find);
  }
}
