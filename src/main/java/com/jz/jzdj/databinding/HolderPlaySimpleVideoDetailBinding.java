/*
 * Exposes the views of the holder_play_simple_video_detail layout as final fields, two of them
 * nested bindings for included barrage layouts, and holds four bindable variables: a
 * TheaterDetailBean, a FollowVO, a PraiseVO and a SimpleVideoViewModel. Instances come from an
 * inflate overload or from bind on an existing view. The overloads without a component supply
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding. Each variable has an abstract setter for a subclass to implement, and a getter
 * that returns the matching field, so what a getter sees depends on what that subclass stores.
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
 * Holds the views of R.layout.holder_play_simple_video_detail that the code looks up and the variables it binds.
 */
public abstract class HolderPlaySimpleVideoDetailBinding extends ViewDataBinding {
  /**
   * Despite the cl prefix in its name, this field is typed as a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * A UIImageView from the project's common widget library.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as the project's MoreTextView rather than a plain TextView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final android.widget.LinearLayout layoutTag;

  /**
   * Like ivCollect, a LottieStateView rather than a plain ImageView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvSelectDramaAd;

  /**
   * A nested binding for an included layout, not a plain view; its own views are reached through
   * this object.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare;

  /**
   * A nested binding of type BottomBarrageLayoutBinding for a second included layout.
   */
  @NonNull
  public final com.jz.jzdj.databinding.BottomBarrageLayoutBinding incBottomBarrage;

  @Bindable
  protected com.jz.jzdj.data.response.TheaterDetailBean mTheaterDetail;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVO;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mLikeVO;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel mViewModel;

  /**
   * Receives fourteen already cast objects, twelve views and two nested bindings, and stores them
   * in declaration order.
   */
  protected HolderPlaySimpleVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContainer,
      android.widget.ImageView ivCover,
      com.lib.common.widget.alpha.UIImageView uvIcon,
      android.widget.TextView tvTitle,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      androidx.appcompat.widget.LinearLayoutCompat secondaryTags,
      android.widget.LinearLayout layoutTag,
      com.jz.jzdj.ui.view.LottieStateView ivLike,
      com.jz.jzdj.ui.view.LottieStateView ivCollect,
      android.widget.ImageView ivShare,
      android.widget.TextView tvShareCount,
      android.widget.TextView tvSelectDramaAd,
      com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare,
      com.jz.jzdj.databinding.BottomBarrageLayoutBinding incBottomBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.uvIcon = uvIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.secondaryTags = secondaryTags;
    this.layoutTag = layoutTag;
    this.ivLike = ivLike;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.tvShareCount = tvShareCount;
    this.tvSelectDramaAd = tvSelectDramaAd;
    this.incBarrageSquare = incBarrageSquare;
    this.incBottomBarrage = incBottomBarrage;
  }

  /**
   * Setter left to the subclass; getTheaterDetail returns mTheaterDetail, so the subclass decides
   * when a new value becomes visible there.
   */
  public abstract void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail);

  @Nullable
  public com.jz.jzdj.data.response.TheaterDetailBean getTheaterDetail() {
    return mTheaterDetail;
  }

  /**
   * Abstract like the other setters; getFollowVO reads mFollowVO.
   */
  public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);

  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollowVO() {
    return mFollowVO;
  }

  /**
   * The variable is named likeVO but typed as PraiseVO; getLikeVO returns mLikeVO.
   */
  public abstract void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getLikeVO() {
    return mLikeVO;
  }

  /**
   * Abstract setter for the view model; getViewModel returns mViewModel.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching yields a detached view.
    return ViewDataBinding.<HolderPlaySimpleVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_simple_video_detail, null, false, component);
  }

  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this type.
    return (HolderPlaySimpleVideoDetailBinding)bind(component, view, R.layout.holder_play_simple_video_detail);
  }
}
