/*
 * Data-binding base type for item_dialog_sign_in_task_normal, exposing the root ConstraintLayout,
 * two images and two text views as final fields, with no bindable model variable. The inflate
 * overloads funnel into the four-argument form, which delegates to ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads cast ViewDataBinding.bind's result for the same id.
 * Because no variable is declared, callers populate the views through the fields directly.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public abstract class ItemDialogSignInTaskNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * The views are passed in by the concrete binding after it maps the inflated tree; this base
   * type only stores them.
   */
  public ItemDialogSignInTaskNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView avatarImage,
      AppCompatImageView checkImage, AppCompatTextView titleText, AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.checkImage = checkImage;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached root whose layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here; the layout id decides which concrete binding the library
    // creates.
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since that determines which binding
    // type bind returns.
    return (ItemDialogSignInTaskNormalBinding)bind(component, view, R.layout.item_dialog_sign_in_task_normal);
  }
}
