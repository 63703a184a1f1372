/*
 * Exposes every view of the item_video_play layout as a typed final field, along with a bindable
 * ClickProxy view model, and provides static factories that create or attach such a binding. The
 * inflate overloads without a component argument fill in DataBindingUtil's default component and
 * end in ViewDataBinding.inflateInternal for R.layout.item_video_play. The bind overloads wrap a
 * view tree that already exists. ItemVideoPlayBindingImpl passes the located views to the
 * constructor and implements setViewModel, so all rebinding logic lives there.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import videoplay.ClickProxy;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final TextureView surface;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView firstFrameText;

  @NonNull
  public final TextView middleGuideText;

  @NonNull
  public final AppCompatTextView theaterIdentifierText;

  @NonNull
  public final ImageView watermark;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the subclass's
   * executeBindings; it is null until a model is set.
   */
  @Bindable
  public ClickProxy mViewModel;

  /**
   * Called by the subclass after mapBindings has located the views, so each argument is the view
   * found at a fixed array slot; _localFieldCount is the number of observable fields the subclass
   * watches, which is 1 for ItemVideoPlayBindingImpl.
   */
  public ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView barrageView, FrameLayout bgTran, ConstraintLayout rootLayout,
      TextView currentTime, ConstraintLayout enterInfoLayout, AppCompatImageView imgPause,
      AppCompatImageView imgPlay, ConstraintLayout llTime, TextView maxTime,
      AppCompatSeekBar seekBar, StatusBarPlaceHolder statusBar, TextureView surface,
      FrameLayout surfaceContainer, TextView firstFrameText, TextView middleGuideText,
      AppCompatTextView theaterIdentifierText, ImageView watermark) {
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
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.surface = surface;
    this.surfaceContainer = surfaceContainer;
    this.firstFrameText = firstFrameText;
    this.middleGuideText = middleGuideText;
    this.theaterIdentifierText = theaterIdentifierText;
    this.watermark = watermark;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind that sets the seek bar's
   * visibility from the model's data.
   */
  public abstract void setViewModel(@Nullable ClickProxy viewModel);

  @Nullable
  public ClickProxy getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the overload below that takes only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Root may be null, in which
    // case the tree stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree already inflated from item_video_play; the cast holds because the data
    // binding mapper returns this binding type for that layout id.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}
