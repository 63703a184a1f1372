/*
 * Abstract binding for the holder_play_video_recommend_ad layout, with two view fields and no
 * variables. Every static inflate and bind overload passes this layout id to ViewDataBinding,
 * which creates or attaches the binding, and the result is cast to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Holds the views of R.layout.holder_play_video_recommend_ad that the code looks up.
 */
public abstract class HolderPlayVideoRecommendAdBinding extends ViewDataBinding {
  /**
   * FrameLayout filled from slot 1 of the mapped views; its type must match the element in the
   * layout or the subclass cast fails.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * AppCompatImageView filled from slot 2 of the mapped views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnCloseDrawAd;

  /**
   * Called by the subclass once the views are already located and cast. The fields are final, so
   * they are set only here.
   */
  protected HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      androidx.appcompat.widget.AppCompatImageView btnCloseDrawAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCloseDrawAd = btnCloseDrawAd;
  }

  /**
   * root supplies the layout params, and with attachToRoot true the inflated view is added to it.
   */
  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPlayVideoRecommendAdBinding)bind(component, view, R.layout.holder_play_video_recommend_ad);
  }
}
