/*
 * Exposes typed handles for the withdrawal screen layout: toolbar items, a status view, several
 * text views, three ConstraintLayout Group views and three RecyclerViews. The fields are final and
 * assigned in constructor order, matching slots 1 to 16 of the view array the subclass maps. The
 * static inflate and bind overloads resolve R.layout.activity_with_drawal, and the shorter forms
 * pass the default component to the component-taking forms. No bindable variable is declared.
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
 * Holds the views of R.layout.activity_with_drawal that the code looks up.
 */
public abstract class ActivityWithDrawalBinding extends ViewDataBinding {
  /**
   * Stored as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvCashRemain;

  @NonNull
  public final android.widget.TextView tvAccountInfo;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.ImageView icArrowRight;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * affects more than this one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupZfb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZfb;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupWx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWx;

  @NonNull
  public final android.widget.TextView tvGetMore;

  @NonNull
  public final android.widget.TextView tvWithDrawal;

  /**
   * This Group and groupZfb and groupWx each reach their referenced views only through the layout,
   * not through any field here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupRules;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRules;

  /**
   * Parameter order must match both the field order and the slot order the subclass passes.
   * Swapping two parameters of the same type would compile but bind the wrong views.
   */
  protected ActivityWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View statusBarView,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarRight,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.widget.TextView tvCashRemain,
      android.widget.TextView tvAccountInfo,
      android.widget.TextView tvChange,
      android.widget.ImageView icArrowRight,
      androidx.constraintlayout.widget.Group groupZfb,
      androidx.recyclerview.widget.RecyclerView rvZfb,
      androidx.constraintlayout.widget.Group groupWx,
      androidx.recyclerview.widget.RecyclerView rvWx,
      android.widget.TextView tvGetMore,
      android.widget.TextView tvWithDrawal,
      androidx.constraintlayout.widget.Group groupRules,
      androidx.recyclerview.widget.RecyclerView rvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.statusView = statusView;
    this.tvCashRemain = tvCashRemain;
    this.tvAccountInfo = tvAccountInfo;
    this.tvChange = tvChange;
    this.icArrowRight = icArrowRight;
    this.groupZfb = groupZfb;
    this.rvZfb = rvZfb;
    this.groupWx = groupWx;
    this.rvWx = rvWx;
    this.tvGetMore = tvGetMore;
    this.tvWithDrawal = tvWithDrawal;
    this.groupRules = groupRules;
    this.rvRules = rvRules;
  }

  /**
   * Forwards with the default component. The tree is attached to root only when root is non-null
   * and attachToRoot is true.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit binding component and passes it through to the library's
   * inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component-taking form.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithDrawalBinding>inflateInternal(inflater, R.layout.activity_with_drawal, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout, using the default component.
   */
  public static ActivityWithDrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, relying on the layout id to pick this binding
    // class.
    return (ActivityWithDrawalBinding)bind(component, view, R.layout.activity_with_drawal);
  }
}
