/*
 * Declares the data-binding base for a gender choice row. It keeps the avatar, tag image and name
 * views the layout exposes, plus a bindable item, and offers static inflate and bind factories
 * that pass the layout id to the ViewDataBinding helpers. The concrete subclass implements setItem
 * and the rebind logic.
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
 * Holds the views of R.layout.setting_interest_gender_item that the code looks up and the variables it binds.
 */
public abstract class SettingInterestGenderItemBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTag;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Typed as Object, so any value is accepted; the subclass only acts on it when it is a
   * GenderItem.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected SettingInterestGenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.common.widget.alpha.UIImageView ivAvatar,
      androidx.appcompat.widget.AppCompatImageView ivTag,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<SettingInterestGenderItemBinding>inflateInternal(inflater, R.layout.setting_interest_gender_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<SettingInterestGenderItemBinding>inflateInternal(inflater, R.layout.setting_interest_gender_item, null, false, component);
  }

  public static SettingInterestGenderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestGenderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding class to create for view.
    return (SettingInterestGenderItemBinding)bind(component, view, R.layout.setting_interest_gender_item);
  }
}
