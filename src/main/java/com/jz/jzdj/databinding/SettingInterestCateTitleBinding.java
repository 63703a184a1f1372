/*
 * Abstract binding type for R.layout.setting_interest_cate_title, exposing a title and a subtitle
 * TextView and one bindable variable, item, typed as a plain Object. setItem is left abstract so
 * the subclass can store the value and schedule a rebind, while getItem returns the field. The
 * subclass passes both TextViews to the constructor already cast. The static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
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
 * Holds the views of R.layout.setting_interest_cate_title that the code looks up and the variables it binds.
 */
public abstract class SettingInterestCateTitleBinding extends ViewDataBinding {
  /**
   * The title text view, passed in first by the subclass.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subtitle text view, passed in second.
   */
  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Typed Object, so any value passes the type check; getItem gives it back unchanged.
   */
  @Bindable
  protected java.lang.Object mItem;

  /**
   * Both views come from the subclass already cast to TextView.
   */
  protected SettingInterestCateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations are expected to store item into mItem, which is what getItem returns.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    // Returns the stored item, or null before any setItem.
    return mItem;
  }

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingInterestCateTitleBinding>inflateInternal(inflater, R.layout.setting_interest_cate_title, root, attachToRoot, component);
  }

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root itself.
    return ViewDataBinding.<SettingInterestCateTitleBinding>inflateInternal(inflater, R.layout.setting_interest_cate_title, null, false, component);
  }

  public static SettingInterestCateTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingInterestCateTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (SettingInterestCateTitleBinding)bind(component, view, R.layout.setting_interest_cate_title);
  }
}
