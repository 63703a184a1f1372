/*
 * Binding for the web page layout, exposing its LinearLayout rootLayout, with static bind and
 * inflate entry points that all resolve through ViewDataBinding with R.layout.web_page. The mapper
 * builds WebPageBindingImpl for it only when the root tag is "layout/web_page_0".
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper, where an untagged or wrongly tagged root throws before this
    // cast is reached.
    return (WebPageBinding)bind(component, view, R.layout.web_page);
  }

  public static WebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // refers to the layout's own root.
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, null, false, component);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
