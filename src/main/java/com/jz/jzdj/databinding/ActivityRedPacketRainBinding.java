/*
 * Declares the typed view fields and the view-model slot of the red-packet rain screen, along with
 * the static entry points that create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_red_packet_rain, and bind wraps an
 * existing view tree. The object returned is a subclass that fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both forms reach the same code.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.activity_red_packet_rain that the code looks up and the variables it binds.
 */
public abstract class ActivityRedPacketRainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout rainLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.redPacketRain.RedPacketRainView rainView;

  @NonNull
  public final android.widget.LinearLayout topInfoLayout;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.FrameLayout countDownLayout;

  @NonNull
  public final android.widget.TextView countDownText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView startAnimation;

  @NonNull
  public final android.widget.LinearLayout retainLayout;

  @NonNull
  public final android.widget.ImageView retainImage;

  @NonNull
  public final android.widget.TextView btnContinue;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Set only through setViewModel in the subclass, which also marks it dirty; read back through
   * getViewModel.
   */
  @Bindable
  protected com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * Each view argument is stored unchanged in its matching final field.
   */
  protected ActivityRedPacketRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootView,
      android.widget.FrameLayout rainLayout,
      com.jz.jzdj.ui.view.redPacketRain.RedPacketRainView rainView,
      android.widget.LinearLayout topInfoLayout,
      android.widget.ImageView back,
      android.widget.FrameLayout countDownLayout,
      android.widget.TextView countDownText,
      com.airbnb.lottie.LottieAnimationView startAnimation,
      android.widget.LinearLayout retainLayout,
      android.widget.ImageView retainImage,
      android.widget.TextView btnContinue,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rainLayout = rainLayout;
    this.rainView = rainView;
    this.topInfoLayout = topInfoLayout;
    this.back = back;
    this.countDownLayout = countDownLayout;
    this.countDownText = countDownText;
    this.startAnimation = startAnimation;
    this.retainLayout = retainLayout;
    this.retainImage = retainImage;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
  }

  /**
   * The subclass stores the value, sets a dirty bit, fires a change notice and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel getViewModel() {
    // Returns the last value set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, and the layout id picks which binding class is
    // built.
    return ViewDataBinding.<ActivityRedPacketRainBinding>inflateInternal(inflater, R.layout.activity_red_packet_rain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivityRedPacketRainBinding>inflateInternal(inflater, R.layout.activity_red_packet_rain, null, false, component);
  }

  public static ActivityRedPacketRainBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the base ViewDataBinding type.
    return (ActivityRedPacketRainBinding)bind(component, view, R.layout.activity_red_packet_rain);
  }
}
