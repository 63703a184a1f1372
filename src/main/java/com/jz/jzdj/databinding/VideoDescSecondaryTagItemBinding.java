/*
 * Gives typed access to the video_desc_secondary_tag_item layout: one looked-up view, tvTag, and
 * one bindable String variable, vm. Callers inflate or bind through the static methods, which pass
 * R.layout.video_desc_secondary_tag_item to ViewDataBinding. They then call setVm to supply the
 * text. The concrete subclass implements setVm to store the value and request a rebind. getVm
 * reads the stored field back.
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
 * Holds the views of R.layout.video_desc_secondary_tag_item that the code looks up and the variables it binds.
 */
public abstract class VideoDescSecondaryTagItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  @Bindable
  protected java.lang.String mVm;

  protected VideoDescSecondaryTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable java.lang.String vm);

  /**
   * Returns the last value passed to setVm, or null before any call.
   */
  @Nullable
  public java.lang.String getVm() {
    return mVm;
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDescSecondaryTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoDescSecondaryTagItemBinding>inflateInternal(inflater, R.layout.video_desc_secondary_tag_item, null, false, component);
  }

  /**
   * Binds an existing view from this layout; set vm afterwards to fill the text.
   */
  public static VideoDescSecondaryTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDescSecondaryTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDescSecondaryTagItemBinding)bind(component, view, R.layout.video_desc_secondary_tag_item);
  }
}
