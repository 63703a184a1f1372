/*
 * Base binding for the permission dialog layout, holding the two guidelines, the divider view and
 * four text views found by id, plus static bind and inflate entry points. Each overload resolves
 * to ViewDataBinding.bind or inflateInternal with R.layout.dialog_permisstion. The mapper's tag
 * check then decides which concrete binding is built.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogPermisstionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the seven views exactly as passed; the subclass chooses which mapped slot fills each
   * parameter.
   */
  public DialogPermisstionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endLine, View line, Guideline startLine, TextView tvCancel, TextView tvOk,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLine = endLine;
    this.line = line;
    this.startLine = startLine;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DialogPermisstionBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the mapper returning DialogPermisstionBindingImpl for this
    // layout id. A wrong root tag fails there with an exception.
    return (DialogPermisstionBinding)bind(component, view, R.layout.dialog_permisstion);
  }

  public static DialogPermisstionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, null, false, component);
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
