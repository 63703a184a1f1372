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
  @NonNull
  public final android.widget.TextView all;

  @NonNull
  public final android.widget.TextView allNum;

  @NonNull
  public final android.view.View bgTopMask;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntroduction;

  @NonNull
  public final android.widget.TextView curentNum;

  @NonNull
  public final android.widget.TextView divide;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterInfoLay;

  @NonNull
  public final android.widget.TextView enterTopText;

  @NonNull
  public final android.widget.ImageView hotListIcon;

  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding includeBarrage;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBarrage;

  @NonNull
  public final android.widget.LinearLayout llVipTag;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout lookAll;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView playImg;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout point;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvRecTitle;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVipTag;

  @NonNull
  public final android.widget.TextView tvWatch;

  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollow;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraise;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel mViewModel;

  protected HolderPlayVideoRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView all,
      android.widget.TextView allNum,
      android.view.View bgTopMask,
      android.widget.FrameLayout clContainer,
      androidx.constraintlayout.widget.ConstraintLayout clIntroduction,
      android.widget.TextView curentNum,
      android.widget.TextView divide,
      androidx.constraintlayout.widget.ConstraintLayout enterInfoLay,
      android.widget.TextView enterTopText,
      android.widget.ImageView hotListIcon,
      com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding includeBarrage,
      com.jz.jzdj.ui.view.LottieStateView ivCollect,
      android.widget.ImageView ivCover,
      com.jz.jzdj.ui.view.LottieStateView ivLike,
      android.widget.ImageView ivShare,
      androidx.constraintlayout.widget.ConstraintLayout layoutBarrage,
      android.widget.LinearLayout llVipTag,
      com.lib.common.widget.alpha.UIConstraintLayout lookAll,
      com.lib.common.widget.alpha.UIImageView playImg,
      com.lib.common.widget.alpha.UIConstraintLayout point,
      com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode,
      android.widget.TextView tvCollect,
      com.jz.jzdj.ui.view.MoreTextView tvDesc,
      android.widget.TextView tvHint,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvLike,
      android.widget.TextView tvNext,
      android.widget.TextView tvRecTitle,
      android.widget.TextView tvShareCount,
      android.widget.TextView tvTime,
      com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike,
      com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare,
      android.widget.TextView tvTitle,
      android.widget.TextView tvType,
      androidx.appcompat.widget.AppCompatTextView tvVipTag,
      android.widget.TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allNum = allNum;
    this.bgTopMask = bgTopMask;
    this.clContainer = clContainer;
    this.clIntroduction = clIntroduction;
    this.curentNum = curentNum;
    this.divide = divide;
    this.enterInfoLay = enterInfoLay;
    this.enterTopText = enterTopText;
    this.hotListIcon = hotListIcon;
    this.includeBarrage = includeBarrage;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutBarrage = layoutBarrage;
    this.llVipTag = llVipTag;
    this.lookAll = lookAll;
    this.playImg = playImg;
    this.point = point;
    this.tvBarrageTaskNode = tvBarrageTaskNode;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvNext = tvNext;
    this.tvRecTitle = tvRecTitle;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.tvTipsLike = tvTipsLike;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVipTag = tvVipTag;
    this.tvWatch = tvWatch;
  }

  public abstract void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO follow);

  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollow() {
    return mFollow;
  }

  public abstract void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO praise);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getPraise() {
    return mPraise;
  }

  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, null, false, component);
  }

  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPlayVideoRecommendV2Binding)bind(component, view, R.layout.holder_play_video_recommend_v2);
  }
}
