/*
 * Typed references for the holder_play_video_detail layout, plus four bindable variables: a
 * theater detail, follow and praise objects, and a ShortVideoViewModel. Two fields are bindings of
 * included layouts. The rest are views, including custom LottieStateView, TaskNodeTipView,
 * MoreTextView and UIImageView types. Each variable has a getter here and an abstract setter that
 * the subclass implements, and the subclass decides how a stored value reaches the views.
 * Instances come from the inflate overloads, which end in inflateInternal with the layout id, or
 * from bind on an existing root view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIImageView;

/**
 * A concrete subclass must implement all four setters. The getters simply return the public
 * fields.
 */
public abstract class HolderPlayVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoAd;

  @NonNull
  public final FrameLayout container;

  /**
   * This field and incBottomBarrage are bindings of included layouts, not views. Their own
   * views are reached through them.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding incBarrageSquare;

  @NonNull
  public final BottomBarrageLayoutBinding incBottomBarrage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  /**
   * ivCollect and ivLike share the LottieStateView type, so nothing but their argument positions
   * keeps them apart in the constructor.
   */
  @NonNull
  public final LottieStateView ivCollect;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final LottieStateView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayoutCompat secondaryTags;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvAutoHintStart;

  @NonNull
  public final TextView tvAutoHintTime;

  /**
   * Four fields share the TaskNodeTipView type: praiseTipView, shareTipView, followTipView and
   * collectTipView. Each must be passed in its own constructor position.
   */
  @NonNull
  public final TaskNodeTipView praiseTipView;

  @NonNull
  public final TaskNodeTipView shareTipView;

  @NonNull
  public final TextView tvShareCount;

  /**
   * tvDesc is a MoreTextView rather than a plain TextView, so a layout that declares another type
   * here fails the cast in the subclass.
   */
  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView tvSelectDramaAd;

  @NonNull
  public final TaskNodeTipView followTipView;

  @NonNull
  public final TaskNodeTipView collectTipView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIImageView uvIcon;

  /**
   * subtitleText is an AppCompatTextView, unlike the plain TextView fields above.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Set through setTheaterDetail. The field is public, so a direct assignment bypasses the
   * subclass setter.
   */
  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public FollowVO mFollow;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Takes twenty-seven arguments in field order. Eight are TextViews, three ConstraintLayouts,
   * three ImageViews, four TaskNodeTipViews and two LottieStateViews. Two swapped arguments of the
   * same type still compile but bind the wrong views.
   */
  public HolderPlayVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoAd, FrameLayout container, SimpleBarrageLayoutV2Binding incBarrageSquare,
      BottomBarrageLayoutBinding incBottomBarrage, ConstraintLayout contentLayout,
      ImageView avatarImage, LottieStateView ivCollect, ImageView praiseIcon,
      LottieStateView ivLike, ImageView ivShare, ConstraintLayout actionLayout,
      LinearLayoutCompat secondaryTags, TextView nameText, TextView tvAutoHintStart,
      TextView tvAutoHintTime, TaskNodeTipView praiseTipView, TaskNodeTipView shareTipView,
      TextView tvShareCount, MoreTextView tvDesc, TextView commentCountText,
      TextView collectCountText, TextView tvSelectDramaAd, TaskNodeTipView followTipView,
      TaskNodeTipView collectTipView, TextView tvTitle, UIImageView uvIcon,
      AppCompatTextView subtitleText) {
    // The four variables are not set here. Each stays null until its setter runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoAd = clAutoAd;
    this.container = container;
    this.incBarrageSquare = incBarrageSquare;
    this.incBottomBarrage = incBottomBarrage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.ivCollect = ivCollect;
    this.praiseIcon = praiseIcon;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.actionLayout = actionLayout;
    this.secondaryTags = secondaryTags;
    this.nameText = nameText;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.praiseTipView = praiseTipView;
    this.shareTipView = shareTipView;
    this.tvShareCount = tvShareCount;
    this.tvDesc = tvDesc;
    this.commentCountText = commentCountText;
    this.collectCountText = collectCountText;
    this.tvSelectDramaAd = tvSelectDramaAd;
    this.followTipView = followTipView;
    this.collectTipView = collectTipView;
    this.tvTitle = tvTitle;
    this.uvIcon = uvIcon;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null. The subclass decides how the views treat a missing detail.
   */
  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  @Nullable
  public TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  /**
   * Accepts null. Its value is read back by getFollow.
   */
  public abstract void setFollow(@Nullable FollowVO follow);

  @Nullable
  public FollowVO getFollow() {
    return mFollow;
  }

  /**
   * Accepts null. Its value is read back by getPraise.
   */
  public abstract void setPraise(@Nullable PraiseVO praise);

  @Nullable
  public PraiseVO getPraise() {
    return mPraise;
  }

  /**
   * Accepts null. Its value is read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, null, false, component);
  }

  public static HolderPlayVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated holder_play_video_detail layout, because the binding is
    // looked up by that layout id.
    return (HolderPlayVideoDetailBinding)bind(component, view, R.layout.holder_play_video_detail);
  }
}
