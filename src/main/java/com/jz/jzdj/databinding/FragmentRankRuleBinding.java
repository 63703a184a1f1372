/*
 * Holds the three looked-up views of the rank-rule layout, a close button image and a title and
 * content text pair, and offers static factory methods for them. The inflate overloads reach
 * ViewDataBinding.inflateInternal with fragment_rank_rule and vary only in parent, attach flag and
 * component. The bind overloads wrap a tree already inflated from that layout. A subclass passes
 * in the views it found by id, and the fields are final once set.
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
 * Holds the views of R.layout.fragment_rank_rule that the code looks up.
 */
public abstract class FragmentRankRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView tvRuleTitle;

  @NonNull
  public final android.widget.TextView tvRuleContent;

  /**
   * The subclass supplies the ImageView and the two TextViews in this order. _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected FragmentRankRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.TextView tvRuleTitle,
      android.widget.TextView tvRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tvRuleTitle = tvRuleTitle;
    this.tvRuleContent = tvRuleContent;
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved and the tree unattached.
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, null, false, component);
  }

  public static FragmentRankRuleBinding bind(@NonNull View view) {
    // For a view that already came from fragment_rank_rule, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class for the rank-rule layout id.
    return (FragmentRankRuleBinding)bind(component, view, R.layout.fragment_rank_rule);
  }
}
