/*
 * Holds typed handles for the young-mode layout, a RecyclerView and a bottom ConstraintLayout, and
 * offers inflate and bind factories for R.layout.activity_young_mode. The shorter overloads pass
 * the default component to the component-taking ones. The binding declares no variables.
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
 * Holds the views of R.layout.activity_young_mode that the code looks up.
 */
public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvYoungTheater;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the RecyclerView first and the
   * bottom layout second.
   */
  protected ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvYoungTheater,
      androidx.constraintlayout.widget.ConstraintLayout clBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYoungTheater = rvYoungTheater;
    this.clBottom = clBottom;
  }

  /**
   * Forwards with the default component. The tree is attached to root only when root is non-null
   * and attachToRoot is true.
   */
  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, null, false, component);
  }

  public static ActivityYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type; the view passed in must come from
   * activity_young_mode.
   */
  @Deprecated
  public static ActivityYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungModeBinding)bind(component, view, R.layout.activity_young_mode);
  }
}
