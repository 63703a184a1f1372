/*
 * Exposes typed references to the four views of the holder_play_video_ad layout, plus a bindable
 * ShortVideoViewModel slot. Every inflate overload ends in inflateInternal with that layout's id
 * and uses the default component when the caller passes none. The bind overloads attach a binding
 * to a view that is already inflated. How a stored model affects the views is left to the subclass
 * through setViewModel.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderPlayVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseDrawAd;

  @NonNull
  public final AppCompatTextView adTextView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read back by getViewModel. The field is public, so assigning it directly bypasses the
   * subclass's setViewModel.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Subclasses pass views already found in the inflated layout, each in the position of the field
   * it fills. Every view argument is stored as given.
   */
  public HolderPlayVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCloseDrawAd, AppCompatTextView adTextView, FrameLayout container,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDrawAd = btnCloseDrawAd;
    this.adTextView = adTextView;
    this.container = container;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, null, false, component);
  }

  public static HolderPlayVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated holder_play_video_ad layout, because the binding is
    // looked up by that layout id.
    return (HolderPlayVideoAdBinding)bind(component, view, R.layout.holder_play_video_ad);
  }
}
