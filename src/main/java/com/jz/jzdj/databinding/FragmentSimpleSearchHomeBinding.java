/*
 * Gives typed access to the fragment_simple_search_home layout: a history section and a hot-words
 * section, each with a ConstraintLayout Group, title text and a TagContainerLayout, plus a
 * clean-history icon, a change-hot-words text, a rank list, a ScrollView and a StatusView. Static
 * inflate builds the view tree from that layout and returns its binding, and bind wraps a view
 * that is already inflated. The overloads without a component forward to the deprecated forms with
 * the default component. The Impl subclass passes in all eleven views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class FragmentSimpleSearchHomeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so the
   * caller can show or hide the whole history block at once.
   */
  @NonNull
  public final Group groupHistory;

  /**
   * Works like groupHistory, but for the hot-words views.
   */
  @NonNull
  public final Group groupHotWords;

  @NonNull
  public final ImageView ivCleanHistory;

  @NonNull
  public final DirectionPreferenceRecyclerView rvRankList;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TagContainerLayout tagViewHistory;

  @NonNull
  public final TagContainerLayout tagViewHotWords;

  @NonNull
  public final TextView tvChangeHotWords;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHotWords;

  /**
   * The eleven views arrive in alphabetical field order. The Impl's casts must follow this order,
   * not the slot numbers in its id table.
   */
  public FragmentSimpleSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHistory, Group groupHotWords, ImageView ivCleanHistory,
      DirectionPreferenceRecyclerView rvRankList, ScrollView scrollRoot, StatusView statusView,
      TagContainerLayout tagViewHistory, TagContainerLayout tagViewHotWords,
      TextView tvChangeHotWords, TextView tvHistory, TextView tvHotWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHistory = groupHistory;
    this.groupHotWords = groupHotWords;
    this.ivCleanHistory = ivCleanHistory;
    this.rvRankList = rvRankList;
    this.scrollRoot = scrollRoot;
    this.statusView = statusView;
    this.tagViewHistory = tagViewHistory;
    this.tagViewHotWords = tagViewHotWords;
    this.tvChangeHotWords = tvChangeHotWords;
    this.tvHistory = tvHistory;
    this.tvHotWords = tvHotWords;
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms resolve the binding through inflateInternal with the
    // fragment_simple_search_home layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to place the returned root view in a
    // container.
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, null, false, component);
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point: forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_simple_search_home.
    return (FragmentSimpleSearchHomeBinding)bind(component, view, R.layout.fragment_simple_search_home);
  }

  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
