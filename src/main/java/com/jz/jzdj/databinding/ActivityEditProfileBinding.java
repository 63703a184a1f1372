/*
 * Declares the typed view fields and the single view-model variable for the profile-editing
 * layout, plus static factories that produce instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_profile, and every bind overload
 * ends in ViewDataBinding.bind on an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel for the variable held in mViewModel.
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
 * Holds the views of R.layout.activity_edit_profile that the code looks up and the variables it binds.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor. Which view lands in which
   * field is decided by the subclass that calls it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTip;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.ImageView ivAvatarOverlay;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEditAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navBar;

  @NonNull
  public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;

  @NonNull
  public final android.widget.TextView tvAgeHint;

  @NonNull
  public final android.widget.TextView tvBirthdayText;

  @NonNull
  public final android.widget.TextView tvBirthdayValue;

  @NonNull
  public final android.widget.TextView tvGenderValue;

  @NonNull
  public final android.widget.TextView tvNavTitle;

  @NonNull
  public final android.widget.TextView tvNicknameHint;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTipSubtitle;

  @NonNull
  public final android.widget.TextView tvTipTitle;

  @NonNull
  public final android.widget.TextView tvTitleBirthday;

  @NonNull
  public final android.widget.TextView tvTitleGender;

  @NonNull
  public final android.widget.TextView tvTitleNickName;

  @NonNull
  public final android.widget.TextView tvTitlePhoneNum;

  /**
   * Holds the variable behind setViewModel. getViewModel returns it as is, so it reads null until
   * something assigns it.
   */
  @Bindable
  protected viewmodel.profile.ProfileEditViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are copied into the
   * fields one for one, so callers must pass them in exactly this parameter order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierTip,
      android.widget.EditText etNickname,
      android.widget.ImageView ivAvatarOverlay,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEditAvatar,
      androidx.constraintlayout.widget.ConstraintLayout navBar,
      com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar,
      android.widget.TextView tvAgeHint,
      android.widget.TextView tvBirthdayText,
      android.widget.TextView tvBirthdayValue,
      android.widget.TextView tvGenderValue,
      android.widget.TextView tvNavTitle,
      android.widget.TextView tvNicknameHint,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvTipSubtitle,
      android.widget.TextView tvTipTitle,
      android.widget.TextView tvTitleBirthday,
      android.widget.TextView tvTitleGender,
      android.widget.TextView tvTitleNickName,
      android.widget.TextView tvTitlePhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTip = barrierTip;
    this.etNickname = etNickname;
    this.ivAvatarOverlay = ivAvatarOverlay;
    this.ivBack = ivBack;
    this.ivEditAvatar = ivEditAvatar;
    this.navBar = navBar;
    this.statusBar = statusBar;
    this.tvAgeHint = tvAgeHint;
    this.tvBirthdayText = tvBirthdayText;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvGenderValue = tvGenderValue;
    this.tvNavTitle = tvNavTitle;
    this.tvNicknameHint = tvNicknameHint;
    this.tvSubmit = tvSubmit;
    this.tvTipSubtitle = tvTipSubtitle;
    this.tvTipTitle = tvTipTitle;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleNickName = tvTitleNickName;
    this.tvTitlePhoneNum = tvTitlePhoneNum;
  }

  /**
   * Abstract here, so getViewModel only reflects a value once a subclass writes mViewModel. The
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable viewmodel.profile.ProfileEditViewModel viewModel);

  @Nullable
  public viewmodel.profile.ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component. The inflated tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_edit_profile and returns the binding for its root. The
   * component is passed through untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less overload below, using the default component.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false. As with LayoutInflater, the root's layout_
   * attributes are not applied, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The view should be the
   * root of activity_edit_profile.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast, which holds only because the layout id passed
   * matches this binding type.
   */
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
