/*
 * Declares the sign-in dialog's typed view references and the static ways to obtain a binding for
 * the dialog_sign_in layout. bind works on an already inflated root, and inflate creates the
 * views, either attached to a parent or detached. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to a deprecated variant that takes one. The
 * views are set once through the constructor; no binding variables are declared.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSunshine;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references
   * together.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final AppCompatTextView tvDouble;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignInSummary;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTopTag;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * The views are stored as given; the subclass passes them in this parameter order, whichever
   * slots they come from.
   */
  public DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivLogo, AppCompatImageView ivSunshine,
      AppCompatImageView ivTag, Group successGroup, AppCompatTextView tvDouble,
      AppCompatTextView tvSignIn, AppCompatTextView tvSignInSummary, TextView tvTip,
      AppCompatTextView tvTopTag, AppCompatTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivSunshine = ivSunshine;
    this.ivTag = ivTag;
    this.successGroup = successGroup;
    this.tvDouble = tvDouble;
    this.tvSignIn = tvSignIn;
    this.tvSignInSummary = tvSignInSummary;
    this.tvTip = tvTip;
    this.tvTopTag = tvTopTag;
    this.tvWithdraw = tvWithdraw;
  }

  @Deprecated
  public static DialogSignInBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view inflated from dialog_sign_in. The result is cast to this binding
    // type.
    return (DialogSignInBinding)bind(bindingComponent, root, com.jz.jzdj.R.layout.dialog_sign_in);
  }

  public static DialogSignInBinding bind(@NonNull View root) {
    // Uses the default component for any binding adapters.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, only provides layout parameters for the inflated
    // top view.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns a binding whose root is the newly inflated view, added to root only when
    // attachToRoot is true.
    return (DialogSignInBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_sign_in, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the top view's layout_ attributes are not resolved and the caller
    // must attach the view.
    return (DialogSignInBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
