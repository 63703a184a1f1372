/*
 * Holds the views of the activity_simple_video layout that carry ids, plus a bindable
 * SimpleVideoViewModel. The views include the short-video list, the ad and VIP prompt panels, the
 * scroll-bottom panel, the progress layout, the status views and a debug frame. bind and the
 * inflate overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_simple_video and cast the result. The view model is set through the abstract
 * setViewModel. ActivitySimpleVideoBindingImpl implements it by storing the model, marking its
 * bindings dirty and requesting a rebind; getViewModel reads the same field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel;

public abstract class ActivitySimpleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adBottomLayout;

  @NonNull
  public final ConstraintLayout hintOpenVipLayout;

  @NonNull
  public final ConstraintLayout ignoreAdLayout;

  @NonNull
  public final FrameLayout adBottomFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView scrollArrowImage;

  /**
   * The concrete binding clips this view to a round rect of radius 100 on each full invalidation.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ConstraintLayout scrollBottomLayout;

  @NonNull
  public final ConstraintLayout shakeViewLayout;

  @NonNull
  public final RecyclerView shortVideoList;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView ignoreAdText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView scrollOpenVipText;

  @NonNull
  public final TextView scrollVipPriceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scrollNextText;

  @NonNull
  public final FrameLayout videoDebugFrame;

  /**
   * setViewModel in the subclass writes this field. Assigning the field directly stores the model
   * without marking anything dirty or scheduling a rebind, so the views keep their old values
   * until another change triggers a pass.
   */
  @Bindable
  public SimpleVideoViewModel mViewModel;

  /**
   * The view arguments must follow the slot order the subclass casts from its bindings array. The
   * subclass passes 2 for _localFieldCount, one registration slot for each observed LiveData of
   * the view model.
   */
  public ActivitySimpleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adBottomLayout, ConstraintLayout hintOpenVipLayout,
      ConstraintLayout ignoreAdLayout, FrameLayout adBottomFrame, FrameLayout bottomFrame,
      ImageView arrowImage, ImageView backImage, ImageView rightImage, ImageView scrollArrowImage,
      RelativeLayout progressLayout, ConstraintLayout scrollBottomLayout,
      ConstraintLayout shakeViewLayout, RecyclerView shortVideoList, StatusBarPlaceHolder statusBar,
      StatusView statusView, TextView ignoreAdText, TextView openVipText, TextView vipPriceText,
      TextView nextText, TextView scrollOpenVipText, TextView scrollVipPriceText, TextView timeText,
      TextView scrollNextText, FrameLayout videoDebugFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottomLayout = adBottomLayout;
    this.hintOpenVipLayout = hintOpenVipLayout;
    this.ignoreAdLayout = ignoreAdLayout;
    this.adBottomFrame = adBottomFrame;
    this.bottomFrame = bottomFrame;
    this.arrowImage = arrowImage;
    this.backImage = backImage;
    this.rightImage = rightImage;
    this.scrollArrowImage = scrollArrowImage;
    this.progressLayout = progressLayout;
    this.scrollBottomLayout = scrollBottomLayout;
    this.shakeViewLayout = shakeViewLayout;
    this.shortVideoList = shortVideoList;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.ignoreAdText = ignoreAdText;
    this.openVipText = openVipText;
    this.vipPriceText = vipPriceText;
    this.nextText = nextText;
    this.scrollOpenVipText = scrollOpenVipText;
    this.scrollVipPriceText = scrollVipPriceText;
    this.timeText = timeText;
    this.scrollNextText = scrollNextText;
    this.videoDebugFrame = videoDebugFrame;
  }

  /**
   * Implementations store the model and request a rebind. A null model is accepted, and the next
   * pass then observes no LiveData.
   */
  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  @Nullable
  public SimpleVideoViewModel getViewModel() {
    // Stays null until a view model is set.
    return mViewModel;
  }

  @Deprecated
  public static ActivitySimpleVideoBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the registry maps R.layout.activity_simple_video to this type or a subclass
    // of it.
    return (ActivitySimpleVideoBinding)bind(component, root, R.layout.activity_simple_video);
  }

  public static ActivitySimpleVideoBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySimpleVideoBinding)inflateInternal(inflater, R.layout.activity_simple_video, root, attachToRoot, component);
  }

  /**
   * Unlike the overload with a parent, this one goes through inflateNoParent.
   */
  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleVideoBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached from any view group.
    return (ActivitySimpleVideoBinding)inflateInternal(inflater, R.layout.activity_simple_video, null, false, component);
  }
}
