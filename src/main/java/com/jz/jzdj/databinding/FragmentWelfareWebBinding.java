/*
 * Gives typed access to two views of the fragment_welfare_web layout, a FrameLayout web container
 * and a StatusView, and declares no variables. Instances come from an inflate overload or from
 * bind on an existing view. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads, which give the layout id to ViewDataBinding. The
 * constructor only stores the views it receives.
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
 * Holds the views of R.layout.fragment_welfare_web that the code looks up.
 */
public abstract class FragmentWelfareWebBinding extends ViewDataBinding {
  /**
   * The FrameLayout from the layout's web_container id, exposed so other code can add content to
   * it.
   */
  @NonNull
  public final android.widget.FrameLayout webContainer;

  /**
   * The StatusView from the layout's status_view id.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Both views come in already cast by the subclass, in the order the fields are declared.
   */
  protected FragmentWelfareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout webContainer,
      com.jz.jzdj.ui.view.statusview.StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned view stands alone.
    return ViewDataBinding.<FragmentWelfareWebBinding>inflateInternal(inflater, R.layout.fragment_welfare_web, null, false, component);
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentWelfareWebBinding)bind(component, view, R.layout.fragment_welfare_web);
  }
}
