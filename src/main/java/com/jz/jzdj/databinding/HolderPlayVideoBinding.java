/*
 * Typed view holder for the holder_play_video layout, with sixteen view references and no bindable
 * variables, so no view here is driven by data. Instances come from the inflate overloads, all of
 * which end in inflateInternal with the layout id, or from bind on an existing root view. The
 * default component is used when none is passed. The layout's root view is not exposed by this
 * class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class HolderPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autoAdLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout introductionLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView autoAdIcon;

  /**
   * This field is a UIImageView from the common widget library rather than a platform ImageView. A
   * layout that declares another view type here fails the cast in the subclass constructor.
   */
  @NonNull
  public final UIImageView playImage;

  @NonNull
  public final TextView autoHintEnd;

  /**
   * autoHintStart, autoHintTime and autoHintEnd are three separate TextViews, so each can be
   * updated on its own.
   */
  @NonNull
  public final TextView autoHintStart;

  @NonNull
  public final TextView autoHintTime;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView watchText;

  /**
   * Arguments follow field order, not layout order. Ten are TextViews, two ConstraintLayouts and
   * two ImageViews, so two swapped arguments of the same type still compile but bind the wrong
   * views.
   */
  public HolderPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autoAdLayout, FrameLayout container, ConstraintLayout introductionLayout,
      ImageView coverImage, ImageView autoAdIcon, UIImageView playImage, TextView autoHintEnd,
      TextView autoHintStart, TextView autoHintTime, TextView hintText, TextView introductionText,
      TextView nextText, TextView timeText, TextView titleText, TextView typeText,
      TextView watchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAdLayout = autoAdLayout;
    this.container = container;
    this.introductionLayout = introductionLayout;
    this.coverImage = coverImage;
    this.autoAdIcon = autoAdIcon;
    this.playImage = playImage;
    this.autoHintEnd = autoHintEnd;
    this.autoHintStart = autoHintStart;
    this.autoHintTime = autoHintTime;
    this.hintText = hintText;
    this.introductionText = introductionText;
    this.nextText = nextText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.watchText = watchText;
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, null, false, component);
  }

  public static HolderPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated holder_play_video layout, because the binding is looked
    // up by that layout id.
    return (HolderPlayVideoBinding)bind(component, view, R.layout.holder_play_video);
  }
}
