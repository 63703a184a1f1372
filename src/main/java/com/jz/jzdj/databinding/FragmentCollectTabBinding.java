/*
 * Holds the six views of fragment_collect_tab as final fields: a bar view, a MagicIndicator, a
 * ViewPager2, a status bar placeholder and two text views. Static factories supply a binding, with
 * bind attaching to an already inflated view and inflate creating the hierarchy. Both fill in
 * DataBindingUtil's default component and go through deprecated overloads that accept an explicit
 * component. Those overloads call ViewDataBinding with the fixed layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectTabBinding extends ViewDataBinding {
  /**
   * barView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceHolder;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvHistoryEdit;

  /**
   * The parameter order differs from the array order the implementation reads, so the casts there
   * must keep matching these positions when views are added.
   */
  public FragmentCollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, MagicIndicator magicIndicator, ViewPager2 pager,
      StatusBarPlaceHolder statusBarPlaceHolder, TextView tvLeft, TextView tvHistoryEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.tvLeft = tvLeft;
    this.tvHistoryEdit = tvHistoryEdit;
  }

  @Deprecated
  public static FragmentCollectTabBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectTabBinding)bind(component, view, R.layout.fragment_collect_tab);
  }

  public static FragmentCollectTabBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTabBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCollectTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_tab, null, false, component);
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is added to root;
    // otherwise it stays detached.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
