/*
 * Exposes the main screen's menu LinearLayout and its ViewPager2 as typed fields. It also provides
 * static factories that inflate R.layout.activity_main or wrap an already inflated root. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_main that the code looks up.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mainMenuLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPager;

  /**
   * mainMenuLayout comes before mainPager, and callers must follow this order regardless of the
   * views' slot numbers.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mainMenuLayout, androidx.viewpager2.widget.ViewPager2 mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMenuLayout = mainMenuLayout;
    this.mainPager = mainPager;
  }

  /**
   * Uses the default component. The tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and not attached, so the root's layout_ attributes wait until the caller adds the
   * view to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main. Nothing new is inflated.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the layout id matches ActivityMainBinding.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
