/*
 * Exposes the views of the item_video_play_simple layout as typed final fields, along with a
 * bindable ClickProxy view model, and provides static factories that inflate or attach that
 * layout. Its view set differs from ItemVideoPlayBinding: it has a cover image and a media3
 * PlayerView, and it has no first-frame text or watermark. The overloads without a component
 * argument fill in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * for R.layout.item_video_simple_play. ItemVideoSimplePlayBindingImpl locates the views and
 * implements setViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import videoplay.ClickProxy;

public abstract class ItemVideoSimplePlayBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuView barrageView;

  @NonNull
  public final FrameLayout bgTran;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ConstraintLayout enterInfoLayout;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView maxTime;

  /**
   * Filled from slot 4 of the bindings array, which the subclass maps from R.id.play_cover.
   */
  @NonNull
  public final ImageView playCover;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  /**
   * Typed as a media3 PlayerView, although the subclass locates it through R.id.surface at slot 3.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView middleGuideText;

  @NonNull
  public final AppCompatTextView theaterIdentifierText;

  /**
   * The subclass only stores the model here, and none of its bindings read it, so assigning a
   * model changes nothing on screen.
   */
  @Bindable
  public ClickProxy mViewModel;

  /**
   * Called by the subclass with views already located by mapBindings; _localFieldCount is 0 for
   * ItemVideoSimplePlayBindingImpl because it observes no fields.
   */
  public ItemVideoSimplePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView barrageView, FrameLayout bgTran, ConstraintLayout rootLayout,
      TextView currentTime, ConstraintLayout enterInfoLayout, AppCompatImageView imgPause,
      AppCompatImageView imgPlay, ConstraintLayout llTime, TextView maxTime, ImageView playCover,
      AppCompatSeekBar seekBar, StatusBarPlaceHolder statusBar, PlayerView playerView,
      FrameLayout surfaceContainer, TextView middleGuideText, AppCompatTextView theaterIdentifierText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.bgTran = bgTran;
    this.rootLayout = rootLayout;
    this.currentTime = currentTime;
    this.enterInfoLayout = enterInfoLayout;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.llTime = llTime;
    this.maxTime = maxTime;
    this.playCover = playCover;
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.playerView = playerView;
    this.surfaceContainer = surfaceContainer;
    this.middleGuideText = middleGuideText;
    this.theaterIdentifierText = theaterIdentifierText;
  }

  /**
   * The subclass only assigns mViewModel; it sets no dirty flag and requests no rebind.
   */
  public abstract void setViewModel(@Nullable ClickProxy viewModel);

  @Nullable
  public ClickProxy getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it stays
    // detached and receives no parent layout params.
    return ViewDataBinding.<ItemVideoSimplePlayBinding>inflateInternal(inflater, R.layout.item_video_simple_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemVideoSimplePlayBinding>inflateInternal(inflater, R.layout.item_video_simple_play, null, false, component);
  }

  public static ItemVideoSimplePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSimplePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from item_video_simple_play; the cast relies on the
    // mapper returning this binding type for that layout id.
    return (ItemVideoSimplePlayBinding)bind(component, view, R.layout.item_video_simple_play);
  }
}
