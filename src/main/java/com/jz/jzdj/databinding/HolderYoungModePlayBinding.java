/*
 * Declares the binding type for the young-mode play holder layout. It holds the six views the
 * layout exposes and two bindable inputs, a ShortVideoViewModel and a TheaterDetailBean, whose
 * setters a subclass must implement. Static factories inflate or bind
 * R.layout.holder_young_mode_play: the non-deprecated ones fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which take one explicitly.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderYoungModePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llTags;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last stored by a subclass setter. The getter returns it as is, so it
   * reads null until something is stored.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Same pattern for the theater detail; whether a change reaches any view depends entirely on the
   * subclass setter.
   */
  @Bindable
  public TheaterDetailBean mTheaterDetail;

  /**
   * Stores the view references in the order the subclass passes them. The local field count tells
   * the base class how many observable inputs will be tracked.
   */
  public HolderYoungModePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ConstraintLayout clContainer,
      ImageView ivCover, LinearLayoutCompat llTags, MoreTextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.llTags = llTags;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HolderYoungModePlayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the deprecated overload resolves the binding class
    // through the holder_young_mode_play layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HolderYoungModePlayBinding>inflateInternal(inflater, R.layout.holder_young_mode_play, null, false, component);
  }

  @Deprecated
  public static HolderYoungModePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for holder_young_mode_play returning this binding type.
    return (HolderYoungModePlayBinding)bind(component, view, R.layout.holder_young_mode_play);
  }
}
