/*
 * Provides typed fields for the young-introduce layout: a CustomToolBar2 toolbar, a tip text, a
 * check image, agreement text and an open button. It also supplies inflate and bind factories for
 * R.layout.activity_young_introduce. The short overloads forward with the default component, and
 * the binding declares no variables.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.activity_young_introduce that the code looks up.
 */
public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 toolbar;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * checkBtn is an ImageView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final android.widget.TextView tvAgreementText;

  @NonNull
  public final android.widget.TextView btnOpen;

  /**
   * Views are stored in parameter order, which the subclass keeps equal to slots 1 to 5 of its
   * mapped array.
   */
  protected ActivityYoungIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 toolbar,
      android.widget.TextView tvTip,
      android.widget.ImageView checkBtn,
      android.widget.TextView tvAgreementText,
      android.widget.TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.checkBtn = checkBtn;
    this.tvAgreementText = tvAgreementText;
    this.btnOpen = btnOpen;
  }

  /**
   * Forwards with the default component. The tree is added to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, through the component-taking form.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, null, false, component);
  }

  /**
   * The view must come from activity_young_introduce, because the component form casts the
   * library's result to this type.
   */
  public static ActivityYoungIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungIntroduceBinding)bind(component, view, R.layout.activity_young_introduce);
  }
}
