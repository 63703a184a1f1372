/*
 * Gives typed access to the twelve looked-up views of the welfare_circle layout: a content
 * ConstraintLayout, a ProgressBar, an idle ImageView, a Lottie animation view, coin and tip labels
 * with their containers, a toast row and a close icon. Callers get an instance only from the
 * static inflate or bind methods. Those methods pass R.layout.welfare_circle to ViewDataBinding,
 * with the default component unless a deprecated overload supplies one. A concrete subclass fills
 * all twelve fields through the protected constructor. The layout has no variables, so the class
 * only exposes views.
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
 * Holds the views of R.layout.welfare_circle that the code looks up.
 */
public abstract class WelfareCircleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView idleIcon;

  /**
   * A LottieAnimationView from the Lottie library, so it is typed by that class, not by an
   * android.widget type.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView goldLabel;

  @NonNull
  public final android.widget.TextView dailyCoinLabel;

  /**
   * goldTipLayout is a FrameLayout, and goldTipText is held as a separate field.
   */
  @NonNull
  public final android.widget.FrameLayout goldTipLayout;

  @NonNull
  public final android.widget.TextView goldTipText;

  /**
   * toastLayout is a LinearLayout, and toastTag and toastTip are held as separate fields.
   */
  @NonNull
  public final android.widget.LinearLayout toastLayout;

  @NonNull
  public final android.widget.TextView toastTag;

  @NonNull
  public final android.widget.TextView toastTip;

  @NonNull
  public final android.widget.ImageView close;

  /**
   * The twelve view parameters must stay in this order: the subclass passes them from slots 1
   * through 12 in the same sequence, and a swapped pair of same-typed TextViews would compile but
   * bind the wrong view.
   */
  protected WelfareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView idleIcon,
      com.airbnb.lottie.LottieAnimationView animationView,
      android.widget.TextView goldLabel,
      android.widget.TextView dailyCoinLabel,
      android.widget.FrameLayout goldTipLayout,
      android.widget.TextView goldTipText,
      android.widget.LinearLayout toastLayout,
      android.widget.TextView toastTag,
      android.widget.TextView toastTip,
      android.widget.ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.idleIcon = idleIcon;
    this.animationView = animationView;
    this.goldLabel = goldLabel;
    this.dailyCoinLabel = dailyCoinLabel;
    this.goldTipLayout = goldTipLayout;
    this.goldTipText = goldTipText;
    this.toastLayout = toastLayout;
    this.toastTag = toastTag;
    this.toastTip = toastTip;
    this.close = close;
  }

  /**
   * root may be null when attachToRoot is false; otherwise the inflated FrameLayout is added to
   * it.
   */
  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root, attachToRoot, component);
  }

  /**
   * Inflates detached; add getRoot() to a parent before the views can be shown.
   */
  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false, component);
  }

  public static WelfareCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root inflated from welfare_circle for the cast to this type to succeed.
   */
  @Deprecated
  public static WelfareCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareCircleBinding)bind(component, view, R.layout.welfare_circle);
  }
}
