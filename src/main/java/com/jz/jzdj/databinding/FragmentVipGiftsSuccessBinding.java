/*
 * Exposes the title, summary and close views of the fragment_vip_gifts_success layout as final
 * fields and holds one bindable variable, an app.vip.TipCard named vm. Instances come from an
 * inflate overload or from bind on an existing view. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. setVm is left to a subclass, which fills mVm and so what getVm returns.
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
 * Holds the views of R.layout.fragment_vip_gifts_success that the code looks up and the variables it binds.
 */
public abstract class FragmentVipGiftsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.ImageView ivClose;

  @Bindable
  protected app.vip.TipCard mVm;

  /**
   * The three views arrive already cast, in the order of the field declarations.
   */
  protected FragmentVipGiftsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSummary,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
    this.ivClose = ivClose;
  }

  /**
   * Implementations are expected to store vm in mVm, since getVm reads that field.
   */
  public abstract void setVm(@Nullable app.vip.TipCard vm);

  @Nullable
  public app.vip.TipCard getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned view is detached.
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, null, false, component);
  }

  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentVipGiftsSuccessBinding)bind(component, view, R.layout.fragment_vip_gifts_success);
  }
}
