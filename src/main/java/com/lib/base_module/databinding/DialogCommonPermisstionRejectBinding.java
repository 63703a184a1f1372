/*
 * Exposes the four text views of the permission-reject dialog as final fields. Its concrete
 * subclass fills them from the views it maps.
 */
package com.lib.base_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public DialogCommonPermisstionRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvOk, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
