/*
 * Exposes the five named views of the last_play_bottom_layout layout and a bindable LastPlayInfo
 * view model, and provides static factories that inflate or attach that layout. Overloads without
 * a component argument supply DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal. LastPlayBottomLayoutBindingImpl locates the views and
 * implements setViewModel, which fills these views from the model.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.player.lastplay.LastPlayInfo;

public abstract class LastPlayBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView episodeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set by the subclass's setViewModel and read by its executeBindings; null until set, and a null
   * model clears the bound listeners and title.
   */
  @Bindable
  public LastPlayInfo mViewModel;

  /**
   * Receives the views the subclass pulled from mapBindings slots 2 to 6; _localFieldCount is 0
   * because no observable fields are watched.
   */
  public LastPlayBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playIcon, AppCompatImageView coverImage, AppCompatImageView arrowIcon,
      AppCompatTextView episodeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.coverImage = coverImage;
    this.arrowIcon = arrowIcon;
    this.episodeText = episodeText;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the model, marks it dirty, raises the property change and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LastPlayInfo viewModel);

  @Nullable
  public LastPlayInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached inflate overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it detached
    // without parent layout params.
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, null, false, component);
  }

  public static LastPlayBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPlayBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from last_play_bottom_layout; the cast relies on the
    // mapper returning this binding type for that layout id.
    return (LastPlayBottomLayoutBinding)bind(component, view, R.layout.last_play_bottom_layout);
  }
}
