/*
 * Declares the data-binding base for an interest choice row. It keeps the name TextView and a
 * bindable item, and its static inflate and bind factories pass this layout's id to the
 * ViewDataBinding helpers. The concrete subclass implements setItem and the rebind logic.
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
 * Holds the views of R.layout.setting_interest_item_layout that the code looks up and the variables it binds.
 */
public abstract class SettingInterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Typed as Object; the subclass only reads it when it is an InterestItem, and getItem returns it
   * uncast.
   */
  @Bindable
  protected java.lang.Object mItem;

  protected SettingInterestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, null, false, component);
  }

  public static SettingInterestItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingInterestItemLayoutBinding)bind(component, view, R.layout.setting_interest_item_layout);
  }
}
