/*
 * Exposes the title, summary, close and receive views of the fragment_vip_gifts_tip layout as
 * final fields and holds one bindable variable, an app.vip.ReceiveTipCard named vm. Instances come
 * from an inflate overload or from bind on an existing view. The component-free overloads supply
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding. setVm belongs to a subclass, which fills mVm and thus what getVm returns.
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
 * Holds the views of R.layout.fragment_vip_gifts_tip that the code looks up and the variables it binds.
 */
public abstract class FragmentVipGiftsTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvReceive;

  @Bindable
  protected app.vip.ReceiveTipCard mVm;

  /**
   * The four views arrive already cast, in the same order as the fields, and are stored as they
   * are.
   */
  protected FragmentVipGiftsTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSummary,
      android.widget.ImageView ivClose,
      android.widget.TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
    this.ivClose = ivClose;
    this.tvReceive = tvReceive;
  }

  /**
   * The implementation is expected to store vm in mVm, because getVm reads that field.
   */
  public abstract void setVm(@Nullable app.vip.ReceiveTipCard vm);

  @Nullable
  public app.vip.ReceiveTipCard getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and left detached.
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, null, false, component);
  }

  public static FragmentVipGiftsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGiftsTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than creating a new one.
    return (FragmentVipGiftsTipBinding)bind(component, view, R.layout.fragment_vip_gifts_tip);
  }
}
