/*
 * Abstract typed handle for the hot_splash_activity layout. Every static inflate and bind entry
 * point ends in the library's inflateInternal or bind with that layout id, and returns the
 * concrete subclass the library builds, cast to this type. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that
 * takes one, so both paths inflate the same way. The single exposed view, adContainer, is set once
 * in the constructor and never reassigned.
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
 * Holds the views of R.layout.hot_splash_activity that the code looks up.
 */
public abstract class HotSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Only subclasses call this. The FrameLayout passed in becomes adContainer, so it has to come
   * from the same inflated tree as _root.
   */
  protected HotSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. Its layout_ attributes
    // are not turned into LayoutParams until it is added to a parent.
    return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, null, false, component);
  }

  public static HotSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and the cast then
    // narrows that result to this type.
    return (HotSplashActivityBinding)bind(component, view, R.layout.hot_splash_activity);
  }
}
