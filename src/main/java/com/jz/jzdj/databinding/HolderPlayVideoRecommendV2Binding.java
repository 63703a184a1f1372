/*
 * Abstract binding for the holder_play_video_recommend_v2 layout. It declares the same view
 * fields, included barrage binding and three bindable variables (FollowVO, PraiseVO,
 * RecommendVideoListViewModel) as HolderPlayVideoRecommendBinding. The one difference is that
 * toggleView is a MoreTextView instead of a ToggleButton. A subclass passes the located and cast
 * views to the constructor and implements the three setters. The static inflate and bind overloads
 * create or attach instances through ViewDataBinding using this layout's id.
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
 * Holds the views of R.layout.holder_play_video_recommend_v2 that the code looks up and the variables it binds.
 */
public abstract class HolderPlayVideoRecommendV2Binding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor. Each declared type must match the
   * inflated element, or the subclass cast fails.
   */
  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final android.widget.ImageView ivFirstFrame;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  /**
   * tvDesc is a MoreTextView, as is toggleView below; the other text fields are plain TextView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final android.widget.TextView tvEpisode;

  @NonNull
  public final android.widget.TextView tvTotalEpisode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterInfoLay;

  @NonNull
  public final android.widget.ImageView ivEnterInfo;

  @NonNull
  public final android.widget.TextView tvEnterInfo;

  /**
   * The like and collect controls each use a LottieStateView icon, a separate plain View
   * (likeView, followView) and a count TextView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

  @NonNull
  public final android.view.View likeView;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * TaskNodeTipView from the app's gold package.
   */
  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView likeTaskNodeTipView;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final android.view.View followView;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.TextView tvShareCount;

  /**
   * Typed MoreTextView, so the toggle_view element in this layout must be a MoreTextView or a
   * subclass of it. Code that treats toggleView as a ToggleButton does not compile against this
   * class.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView toggleView;

  /**
   * The binding of the included simple_barrage_layout, not a view; it keeps its own views and
   * dirty state.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare;

  /**
   * UIConstraintLayout from the shared widget library.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout lookAll;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntroduction;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView playImg;

  @NonNull
  public final android.widget.TextView tvRecTitle;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Protected so that only the subclass setters write the variables. Writing a field directly
   * would set no dirty bit and schedule no rebind.
   */
  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVO;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mLikeVO;

  /**
   * Read through getViewModel, which returns the field without side effects.
   */
  @Bindable
  protected com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel mViewModel;

  /**
   * The parameters must arrive in the same order as the fields. Swapping two arguments of the same
   * type would still compile and bind the wrong views.
   */
  protected HolderPlayVideoRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout videoContainer,
      android.widget.FrameLayout clContainer,
      android.widget.ImageView ivFirstFrame,
      com.lib.common.widget.alpha.UIImageView uvIcon,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivVipTag,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      androidx.appcompat.widget.LinearLayoutCompat secondaryTags,
      android.widget.TextView tvEpisode,
      android.widget.TextView tvTotalEpisode,
      androidx.constraintlayout.widget.ConstraintLayout enterInfoLay,
      android.widget.ImageView ivEnterInfo,
      android.widget.TextView tvEnterInfo,
      com.jz.jzdj.ui.view.LottieStateView ivLike,
      android.view.View likeView,
      android.widget.TextView tvLikeCount,
      com.jz.jzdj.app.gold.view.TaskNodeTipView likeTaskNodeTipView,
      com.jz.jzdj.ui.view.LottieStateView ivCollect,
      android.view.View followView,
      android.widget.TextView tvCollectCount,
      android.widget.ImageView ivShare,
      android.widget.TextView tvShareCount,
      com.jz.jzdj.ui.view.MoreTextView toggleView,
      com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare,
      com.lib.common.widget.alpha.UIConstraintLayout lookAll,
      android.widget.TextView tvLook,
      androidx.constraintlayout.widget.ConstraintLayout clIntroduction,
      android.widget.TextView tvNext,
      android.widget.TextView tvType,
      com.lib.common.widget.alpha.UIImageView playImg,
      android.widget.TextView tvRecTitle,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvWatch,
      android.widget.TextView tvTime) {
    // _localFieldCount is the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.clContainer = clContainer;
    this.ivFirstFrame = ivFirstFrame;
    this.uvIcon = uvIcon;
    this.tvTitle = tvTitle;
    this.ivVipTag = ivVipTag;
    this.tvDesc = tvDesc;
    this.secondaryTags = secondaryTags;
    this.tvEpisode = tvEpisode;
    this.tvTotalEpisode = tvTotalEpisode;
    this.enterInfoLay = enterInfoLay;
    this.ivEnterInfo = ivEnterInfo;
    this.tvEnterInfo = tvEnterInfo;
    this.ivLike = ivLike;
    this.likeView = likeView;
    this.tvLikeCount = tvLikeCount;
    this.likeTaskNodeTipView = likeTaskNodeTipView;
    this.ivCollect = ivCollect;
    this.followView = followView;
    this.tvCollectCount = tvCollectCount;
    this.ivShare = ivShare;
    this.tvShareCount = tvShareCount;
    this.toggleView = toggleView;
    this.incBarrageSquare = incBarrageSquare;
    this.lookAll = lookAll;
    this.tvLook = tvLook;
    this.clIntroduction = clIntroduction;
    this.tvNext = tvNext;
    this.tvType = tvType;
    this.playImg = playImg;
    this.tvRecTitle = tvRecTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvWatch = tvWatch;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);

  /**
   * Returns mFollowVO as stored, which is null until it is set.
   */
  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollowVO() {
    return mFollowVO;
  }

  public abstract void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getLikeVO() {
    return mLikeVO;
  }

  /**
   * Takes the view-model variable; the getter below returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params, and with attachToRoot true the inflated view is added to it.
   */
  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout rather than inflating a new one.
   */
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding is cast to this type.
    return (HolderPlayVideoRecommendV2Binding)bind(component, view, R.layout.holder_play_video_recommend_v2);
  }
}
