/*
 * Declares the typed view fields and the FindViewModel variable of the fragment_find layout, and
 * provides the static bind and inflate factories for it. The view model is held in the @Bindable
 * field mViewModel, which getViewModel reads directly. setViewModel is abstract, so storing a
 * model and triggering a rebind are left to a concrete subclass. Factory calls use
 * DataBindingUtil's default component when none is given and pass the fixed layout id to
 * ViewDataBinding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.R;
import com.jz.jzdj.findtab.viewmodel.FindViewModel;
import com.jz.jzdj.findtab.widget.FindTabLayout;
import com.jz.jzdj.ui.view.EdgeTransLayout;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceHolder;

  @NonNull
  public final FindTabLayout tabLayout;

  @NonNull
  public final EdgeTransLayout edgeTransLayout;

  /**
   * maskView is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * Null until setViewModel runs; readers such as getViewModel must handle that.
   */
  @Bindable
  public FindViewModel mViewModel;

  /**
   * The seven views are taken in parameter order and stored unchanged; the view model is not set
   * here.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ViewPager2 pager,
      StatusBarPlaceHolder statusBarPlaceHolder, FindTabLayout tabLayout,
      EdgeTransLayout edgeTransLayout, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.pager = pager;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.tabLayout = tabLayout;
    this.edgeTransLayout = edgeTransLayout;
    this.maskView = maskView;
  }

  @Deprecated
  public static FragmentFindBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  /**
   * Abstract, so this class neither stores the model nor triggers a rebind; a subclass decides
   * both.
   */
  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  /**
   * Returns the field as it is, which is null before any model has been set.
   */
  @Nullable
  public FindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
