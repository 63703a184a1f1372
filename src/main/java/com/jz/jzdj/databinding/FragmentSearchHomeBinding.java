/*
 * Declares typed references to the nine views of the search home layout that carry ids, from the
 * status view and scroll container through the history and hot-word tag areas to the rank list.
 * The constructor only stores the views it is given, so a subclass must supply them in this
 * parameter order. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_search_home layout, and bind wraps an already inflated view. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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
 * Holds the views of R.layout.fragment_search_home that the code looks up.
 */
public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.ScrollView scrollRoot;

  @NonNull
  public final android.widget.LinearLayout historyTagsContainer;

  @NonNull
  public final android.widget.ImageView searchHistoryDelete;

  @NonNull
  public final com.jz.jzdj.ui.view.androidtagview.TagContainerLayout searchHistoryTags;

  @NonNull
  public final android.widget.LinearLayout hotWordContainer;

  @NonNull
  public final android.widget.TextView tvChangeHotWords;

  @NonNull
  public final com.jz.jzdj.ui.view.androidtagview.TagContainerLayout hotWordTags;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rvRankList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.widget.ScrollView scrollRoot,
      android.widget.LinearLayout historyTagsContainer,
      android.widget.ImageView searchHistoryDelete,
      com.jz.jzdj.ui.view.androidtagview.TagContainerLayout searchHistoryTags,
      android.widget.LinearLayout hotWordContainer,
      android.widget.TextView tvChangeHotWords,
      com.jz.jzdj.ui.view.androidtagview.TagContainerLayout hotWordTags,
      com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.scrollRoot = scrollRoot;
    this.historyTagsContainer = historyTagsContainer;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryTags = searchHistoryTags;
    this.hotWordContainer = hotWordContainer;
    this.tvChangeHotWords = tvChangeHotWords;
    this.hotWordTags = hotWordTags;
    this.rvRankList = rvRankList;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it. This is the LayoutInflater rule that inflateInternal passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree has no parent layout
    // params and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, null, false, component);
  }

  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_search_home layout. The inner bind takes the
    // component first and the view second, the reverse of this method's own parameters.
    return (FragmentSearchHomeBinding)bind(component, view, R.layout.fragment_search_home);
  }
}
