/*
 * Declares the typed view references of the simple score dialog and the static entry points that
 * return a binding for the dialog_score_simple layout. Every factory ends in the ViewDataBinding
 * helper bind or inflateInternal with that layout id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component into the
 * deprecated variants that take one. A subclass supplies the views once, through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.rating.RatingBar;

public abstract class DialogScoreSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageSwitcher isStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar rbAverage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScoreNumber5;

  @NonNull
  public final TextView tvScoreNumberUnit;

  /**
   * _localFieldCount goes to ViewDataBinding to size its storage for observed fields. The views
   * are stored exactly as passed, so the subclass must pass them in this parameter order.
   */
  public DialogScoreSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSwitcher isStatus, ImageView ivClose, RatingBar rbAverage, TextView tvComment,
      TextView tvCommentScore, TextView tvCommentTip, TextView tvConfirm, TextView tvScoreNumber5,
      TextView tvScoreNumberUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isStatus = isStatus;
    this.ivClose = ivClose;
    this.rbAverage = rbAverage;
    this.tvComment = tvComment;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTip = tvCommentTip;
    this.tvConfirm = tvConfirm;
    this.tvScoreNumber5 = tvScoreNumber5;
    this.tvScoreNumberUnit = tvScoreNumberUnit;
  }

  @Deprecated
  public static DialogScoreSimpleBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view inflated from dialog_score_simple. The cast assumes that layout
    // maps to this binding type.
    return (DialogScoreSimpleBinding)bind(bindingComponent, root, com.jz.jzdj.R.layout.dialog_score_simple);
  }

  public static DialogScoreSimpleBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScoreSimpleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With false, root (if not null)
    // only supplies layout parameters.
    return (DialogScoreSimpleBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_score_simple, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogScoreSimpleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the top view's layout_ attributes have no parent to resolve against, and
    // nothing is attached.
    return (DialogScoreSimpleBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_score_simple, null, false, bindingComponent);
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the returned binding's root view themselves.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
