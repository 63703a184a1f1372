/*
 * Base binding for the clipboard tip dialog layout: it holds a reference to each of the layout's
 * five views that have ids, and offers static bind and inflate entry points. Each overload funnels
 * into ViewDataBinding.bind or inflateInternal with R.layout.dialog_clipboard_tip. The data
 * binding mapper then supplies the concrete binding after it checks the root tag.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogClipboardTipBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceBtnDivider;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are stored as given; the subclass passes them in from the slots that
   * mapBindings filled.
   */
  public DialogClipboardTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceBtnDivider, TextView tvBtnCancel, TextView tvBtnConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBtnDivider = spaceBtnDivider;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DialogClipboardTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the root carries the clipboard tip tag; a mismatched tag throws in
    // the mapper before this returns.
    return (DialogClipboardTipBinding)bind(component, view, R.layout.dialog_clipboard_tip);
  }

  public static DialogClipboardTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, null, false, component);
  }

  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
