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
 * Binding for R.layout.holder_play_video_detail. It has four bindable variables (theater detail,
 * follow, praise, view model) whose setters are abstract; the getters return whatever was last
 * stored.
 */
public abstract class HolderPlayVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * This field and bottomBarrageLayout are bindings of included layouts, not views. Their own
   * views are reached through them.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final BottomBarrageLayoutBinding bottomBarrageLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LottieStateView followStateView;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final LottieStateView praiseStateView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final TaskNodeTipView praiseTipView;

  @NonNull
  public final TaskNodeTipView shareTipView;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final MoreTextView descriptionText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView dramaText;

  @NonNull
  public final TaskNodeTipView followTipView;

  @NonNull
  public final TaskNodeTipView collectTipView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final UIImageView logoImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public FollowVO mFollow;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * There are 27 view arguments, assigned in this order to final fields. Callers must pass them in
   * exactly this order: same-typed neighbours such as the TextViews or TaskNodeTipViews would be
   * silently swapped, because no cast catches a mismatch.
   */
  public HolderPlayVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout container, SimpleBarrageLayoutV2Binding barrageLayout,
      BottomBarrageLayoutBinding bottomBarrageLayout, ConstraintLayout contentLayout,
      ImageView avatarImage, LottieStateView followStateView, ImageView praiseIcon,
      LottieStateView praiseStateView, ImageView shareIcon, ConstraintLayout actionLayout,
      LinearLayoutCompat tagLayout, TextView nameText, TextView followCountText,
      TextView praiseCountText, TaskNodeTipView praiseTipView, TaskNodeTipView shareTipView,
      TextView shareCountText, MoreTextView descriptionText, TextView commentCountText,
      TextView collectCountText, TextView dramaText, TaskNodeTipView followTipView,
      TaskNodeTipView collectTipView, TextView tipText, UIImageView logoImage,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.barrageLayout = barrageLayout;
    this.bottomBarrageLayout = bottomBarrageLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.followStateView = followStateView;
    this.praiseIcon = praiseIcon;
    this.praiseStateView = praiseStateView;
    this.shareIcon = shareIcon;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.nameText = nameText;
    this.followCountText = followCountText;
    this.praiseCountText = praiseCountText;
    this.praiseTipView = praiseTipView;
    this.shareTipView = shareTipView;
    this.shareCountText = shareCountText;
    this.descriptionText = descriptionText;
    this.commentCountText = commentCountText;
    this.collectCountText = collectCountText;
    this.dramaText = dramaText;
    this.followTipView = followTipView;
    this.collectTipView = collectTipView;
    this.tipText = tipText;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is accepted for every variable. Expressions reading it must handle the null case.
   */
  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  @Nullable
  public TheaterDetailBean getTheaterDetail() {
    // Null until setTheaterDetail stores a value.
    return mTheaterDetail;
  }

  public abstract void setFollow(@Nullable FollowVO follow);

  @Nullable
  public FollowVO getFollow() {
    // Null until setFollow stores a value.
    return mFollow;
  }

  public abstract void setPraise(@Nullable PraiseVO praise);

  @Nullable
  public PraiseVO getPraise() {
    // Null until setPraise stores a value.
    return mPraise;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @Nullable
  public ShortVideoViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters resolve the same way as other bindings built without
    // one.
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
    // The inflated layout must be holder_play_video_detail, or the cast to this binding type
    // fails.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root is added.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, null, false, component);
  }

  public static HolderPlayVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a holder_play_video_detail layout. Any other root will not give
    // this binding type.
    return (HolderPlayVideoDetailBinding)bind(component, view, R.layout.holder_play_video_detail);
  }
}
