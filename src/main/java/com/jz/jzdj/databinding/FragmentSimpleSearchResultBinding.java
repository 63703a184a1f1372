/*
 * Gives typed access to the fragment_simple_search_result layout: a ConstraintLayout, a
 * StatusView, a material TabLayout and a ViewPager2. Static inflate builds the view tree from that
 * layout and returns its binding, and bind wraps a view that is already inflated. The overloads
 * without a component forward to the deprecated forms with DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentSimpleSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view parameters are clRoot, statusView, tabLayout and viewPager, in that order. A subclass
   * must pass its resolved views in this order so each lands in the right field.
   */
  public FragmentSimpleSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, StatusView statusView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding for the fragment_simple_search_result layout id and
    // returns it typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, null, false, component);
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Recommended overload: supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from fragment_simple_search_result.
    return (FragmentSimpleSearchResultBinding)bind(component, view, R.layout.fragment_simple_search_result);
  }

  public static FragmentSimpleSearchResultBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
