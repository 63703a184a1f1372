/*
 * Declares the public side of the simple_barrage_layout_v2 binding: two view fields, two nullable
 * Boolean variables whose setters a subclass must supply, and static factories. Each inflate
 * overload without a component fills in DataBindingUtil's default one and delegates to the
 * deprecated overload, which calls inflateInternal with the layout id. bind does the same for a
 * view that is already inflated. The Boolean getters return whatever the last setter stored,
 * including null.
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
 * Holds the views of R.layout.simple_barrage_layout_v2 that the code looks up and the variables it binds.
 */
public abstract class SimpleBarrageLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBarrageIcon;

  @NonNull
  public final android.widget.TextView tvBarrageText;

  /**
   * Stored as Boolean rather than boolean so that null can mean not set, and the subclass then
   * leaves the root's visibility untouched.
   */
  @Bindable
  protected java.lang.Boolean mVisible;

  @Bindable
  protected java.lang.Boolean mShow;

  protected SimpleBarrageLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBarrageIcon,
      android.widget.TextView tvBarrageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarrageIcon = ivBarrageIcon;
    this.tvBarrageText = tvBarrageText;
  }

  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  public java.lang.Boolean getVisible() {
    return mVisible;
  }

  public abstract void setShow(@Nullable java.lang.Boolean show);

  @Nullable
  public java.lang.Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is inflated unattached and without
    // layout params from any container.
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, null, false, component);
  }

  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (SimpleBarrageLayoutV2Binding)bind(component, view, R.layout.simple_barrage_layout_v2);
  }
}
