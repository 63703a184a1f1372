/*
 * Gives typed access to the views of the fragment_me layout and creates that binding. Each view
 * the app reads gets one final field, which the constructor fills once from views a subclass has
 * already found. The static factories either inflate R.layout.fragment_me or attach to a view that
 * is already inflated. The bind and inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variants. Those variants
 * make the single ViewDataBinding call (bind or inflateInternal) for this layout id, so both
 * routes end in the same library call.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.NewMeItem;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  /**
   * FragmentMeBindingImpl clips this container to a 12.0f rounded rectangle, as it does
   * clVipHeadArea, clMeVipArea and llRoundedPanel.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIsLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNoVipPrice;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUnLogin;

  @NonNull
  public final ConstraintLayout clVipBottom;

  @NonNull
  public final ConstraintLayout clVipTop;

  @NonNull
  public final ConstraintLayout clVipHeadArea;

  @NonNull
  public final LinearLayout flVipState;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, rather
   * than holding children of its own.
   */
  @NonNull
  public final Group groupCircle;

  /**
   * Also a Group. FragmentMeBindingImpl takes it from the slot registered for
   * R.id.history_emptv_view.
   */
  @NonNull
  public final Group historyEmptyGroup;

  @NonNull
  public final UIImageView ivAvatar;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final AppCompatImageView ivHistoryEmpty;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Typed as plain View, so only View methods are available without a cast. It comes from the slot
   * for R.id.iv_message_red_dot.
   */
  @NonNull
  public final View ivMessageRedDotView;

  @NonNull
  public final ImageView ivPayTag;

  @NonNull
  public final ImageView ivRedCircle;

  @NonNull
  public final ImageView ivRedCircle1;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * Taken from the slot for R.id.line, not from an id matching the field name.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView meAutoEnter;

  @NonNull
  public final ConstraintLayout clMeVipArea;

  @NonNull
  public final ImageView meVipHeadIv;

  @NonNull
  public final ConstraintLayout meVipHeadLay;

  @NonNull
  public final LinearLayout meVipOpenClickTip;

  @NonNull
  public final ConstraintLayout meVipOrderStateLay;

  @NonNull
  public final ConstraintLayout meVipStateLay;

  @NonNull
  public final NewMeItem nmiCol;

  @NonNull
  public final NewMeItem nmiCustom;

  @NonNull
  public final NewMeItem nmiFav;

  @NonNull
  public final NewMeItem nmiFeedBack;

  @NonNull
  public final NewMeItem nmiInterest;

  @NonNull
  public final NewMeItem nmiSpeed;

  @NonNull
  public final NewMeItem nmiSubscribe;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * In FragmentMeBindingImpl this is slot 0, the root view of the inflated layout.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldTag;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryEmpty;

  /**
   * Taken from the slot for R.id.tv_history_tag_right even though it is an ImageView.
   */
  @NonNull
  public final ImageView ivHistoryTagRight;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewTheater;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGoodTag;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvWelfareTag;

  /**
   * Taken from the slot for R.id.tv_welfare_tag_right even though it is an ImageView.
   */
  @NonNull
  public final ImageView ivWelfareTagRight;

  @NonNull
  public final LinearLayout llRoundedPanel;

  /**
   * Taken from the slot for R.id.welfare_banner.
   */
  @NonNull
  public final ImageView ivWelfareBanner;

  @NonNull
  public final View welfareBottom;

  @NonNull
  public final View welfareLeft;

  @NonNull
  public final View welfareRight;

  @NonNull
  public final View welfareTop;

  /**
   * The parameter order must match the argument order in the subclass's super call exactly. Each
   * argument there is cast from a numbered slot, so swapping two parameters of the same type would
   * store the wrong view under a field without any error. FragmentMeBindingImpl passes 0 for
   * _localFieldCount.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout clHeader, ConstraintLayout clIsLogin,
      ConstraintLayout clLogin, ConstraintLayout clNoVipPrice, ConstraintLayout clTitle,
      ConstraintLayout clUnLogin, ConstraintLayout clVipBottom, ConstraintLayout clVipTop,
      ConstraintLayout clVipHeadArea, LinearLayout flVipState, Group groupCircle,
      Group historyEmptyGroup, UIImageView ivAvatar, ImageView ivEditor,
      AppCompatImageView ivHistoryEmpty, ImageView ivMessage, View ivMessageRedDotView,
      ImageView ivPayTag, ImageView ivRedCircle, ImageView ivRedCircle1, ImageView ivSetting,
      ImageView ivVipIcon, ImageView ivVipTag, View lineView, ImageView meAutoEnter,
      ConstraintLayout clMeVipArea, ImageView meVipHeadIv, ConstraintLayout meVipHeadLay,
      LinearLayout meVipOpenClickTip, ConstraintLayout meVipOrderStateLay,
      ConstraintLayout meVipStateLay, NewMeItem nmiCol, NewMeItem nmiCustom, NewMeItem nmiFav,
      NewMeItem nmiFeedBack, NewMeItem nmiInterest, NewMeItem nmiSpeed, NewMeItem nmiSubscribe,
      RecyclerView rvHistory, StatusView statusView, TextView tvGoldNum, TextView tvGoldTag,
      TextView tvHistory, TextView tvHistoryEmpty, ImageView ivHistoryTagRight, TextView tvLogin,
      TextView tvMoneyNum, TextView tvMoneyTag, TextView tvMore, TextView tvName,
      TextView tvNewTheater, TextView tvNoAd, TextView tvOpenVip, TextView tvPrefix,
      TextView tvPrice, TextView tvPriceHint, TextView tvPriceOpen, TextView tvTitle,
      TextView tvVipGoodTag, TextView tvVipOpen, TextView tvVipTime, TextView tvWelfareTag,
      ImageView ivWelfareTagRight, LinearLayout llRoundedPanel, ImageView ivWelfareBanner,
      View welfareBottom, View welfareLeft, View welfareRight, View welfareTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only store references. The subclass sets tags and applies the corner clip
    // after this returns.
    this.banner = banner;
    this.clHeader = clHeader;
    this.clIsLogin = clIsLogin;
    this.clLogin = clLogin;
    this.clNoVipPrice = clNoVipPrice;
    this.clTitle = clTitle;
    this.clUnLogin = clUnLogin;
    this.clVipBottom = clVipBottom;
    this.clVipTop = clVipTop;
    this.clVipHeadArea = clVipHeadArea;
    this.flVipState = flVipState;
    this.groupCircle = groupCircle;
    this.historyEmptyGroup = historyEmptyGroup;
    this.ivAvatar = ivAvatar;
    this.ivEditor = ivEditor;
    this.ivHistoryEmpty = ivHistoryEmpty;
    this.ivMessage = ivMessage;
    this.ivMessageRedDotView = ivMessageRedDotView;
    this.ivPayTag = ivPayTag;
    this.ivRedCircle = ivRedCircle;
    this.ivRedCircle1 = ivRedCircle1;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.ivVipTag = ivVipTag;
    this.lineView = lineView;
    this.meAutoEnter = meAutoEnter;
    this.clMeVipArea = clMeVipArea;
    this.meVipHeadIv = meVipHeadIv;
    this.meVipHeadLay = meVipHeadLay;
    this.meVipOpenClickTip = meVipOpenClickTip;
    this.meVipOrderStateLay = meVipOrderStateLay;
    this.meVipStateLay = meVipStateLay;
    this.nmiCol = nmiCol;
    this.nmiCustom = nmiCustom;
    this.nmiFav = nmiFav;
    this.nmiFeedBack = nmiFeedBack;
    this.nmiInterest = nmiInterest;
    this.nmiSpeed = nmiSpeed;
    this.nmiSubscribe = nmiSubscribe;
    this.rvHistory = rvHistory;
    this.statusView = statusView;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldTag = tvGoldTag;
    this.tvHistory = tvHistory;
    this.tvHistoryEmpty = tvHistoryEmpty;
    this.ivHistoryTagRight = ivHistoryTagRight;
    this.tvLogin = tvLogin;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNewTheater = tvNewTheater;
    this.tvNoAd = tvNoAd;
    this.tvOpenVip = tvOpenVip;
    this.tvPrefix = tvPrefix;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceOpen = tvPriceOpen;
    this.tvTitle = tvTitle;
    this.tvVipGoodTag = tvVipGoodTag;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
    this.tvWelfareTag = tvWelfareTag;
    this.ivWelfareTagRight = ivWelfareTagRight;
    this.llRoundedPanel = llRoundedPanel;
    this.ivWelfareBanner = ivWelfareBanner;
    this.welfareBottom = welfareBottom;
    this.welfareLeft = welfareLeft;
    this.welfareRight = welfareRight;
    this.welfareTop = welfareTop;
  }

  /**
   * Attaches to a view already inflated from R.layout.fragment_me instead of inflating a new one.
   * _bindingComponent may be null and is passed through unchanged.
   */
  @Deprecated
  public static FragmentMeBinding bindWith(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentMeBinding)bind(_bindingComponent, view, R.layout.fragment_me);
  }

  /**
   * Entry point for an existing view. It supplies the default component so callers need not pass
   * one.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their usual LayoutInflater meaning: when attachToRoot is true the
   * new hierarchy is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, _bindingComponent);
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached anywhere and the caller
   * must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, _bindingComponent);
  }

  /**
   * Same as inflateWith, with the default component filled in.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In effect inflate(inflater, null, false): the path goes through inflateWithoutParent, which
   * fixes the parent to null and attachToRoot to false.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
