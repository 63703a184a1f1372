/*
 * Holds typed references to the views of the activity_new_vip_recharge layout and provides the
 * static entry points that produce them. Each public bind or inflate overload forwards to a
 * @Deprecated variant that takes a binding component, passing
 * DataBindingUtil.getDefaultComponent(). Those variants call ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_new_vip_recharge and cast the result to this type. The
 * constructor takes one view per field in a fixed parameter order and stores each in a final
 * field, so the references cannot change after construction. The class is abstract, and the
 * rebinding logic is in ActivityNewVipRechargeBindingImpl.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ActivityNewVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final LinearLayout autoMsgLay;

  @NonNull
  public final TextView autoPop;

  @NonNull
  public final TextView autoPrePop;

  /**
   * titleText, vipOptionLeft and vipOptionRight are the only three views that
   * ActivityNewVipRechargeBindingImpl.executeBindings changes. It passes 14.0f for titleText and
   * 8.0f for each option to bindClipRoundRectRadius.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView clPay;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clVipRights;

  @NonNull
  public final ConstraintLayout clWechatSelect;

  @NonNull
  public final ConstraintLayout clZfbSelect;

  /**
   * Paired with vipOptionRight; both receive the same 8.0f clip radius when bit 0x1 is dirty in
   * executeBindings.
   */
  @NonNull
  public final LinearLayout vipOptionLeft;

  @NonNull
  public final LinearLayout vipOptionRight;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final AppCompatImageView ivAlipayMark;

  @NonNull
  public final UIImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AppCompatImageView ivWechatMark;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llPaySelect;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final RecyclerView rvVipGoods;

  @NonNull
  public final ShadowCardView shadowClPay;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvAutoHint;

  @NonNull
  public final UIConstraintLayout tvAutoHintBg;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final ImageView tvRightsTitleLeft;

  @NonNull
  public final ImageView tvRightsTitleRight;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView btnGoLogin;

  /**
   * The parameter order is a contract with ActivityNewVipRechargeBindingImpl, which passes its
   * bindings entries positionally. Inserting, removing or reordering a parameter here needs the
   * same change in that call, or views land in the wrong fields or a cast fails. _localFieldCount
   * goes straight to ViewDataBinding, and the Impl passes 0 for it.
   */
  public ActivityNewVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTxt, LinearLayout autoMsgLay, TextView autoPop, TextView autoPrePop,
      AppCompatTextView titleText, ImageView checkBtn, ConstraintLayout clBottom, TextView clPay,
      ConstraintLayout clToolbar, ConstraintLayout clUser, ConstraintLayout clVipRights,
      ConstraintLayout clWechatSelect, ConstraintLayout clZfbSelect, LinearLayout vipOptionLeft,
      LinearLayout vipOptionRight, View itemSpace, AppCompatImageView ivAlipayMark,
      UIImageView ivAvatar, ImageView ivTopBg, ImageView ivVipTag, AppCompatImageView ivWechatMark,
      ImageView ivWx, ImageView ivZfb, View line, ConstraintLayout llPaySelect, TextView payHint,
      TextView price, TextView priceTxt, RecyclerView rvRights, RecyclerView rvTips,
      RecyclerView rvVipGoods, ShadowCardView shadowClPay, View spaceView, ImageView toolbarBack,
      TextView toolbarRight, TextView toolbarTitle, TextView tvAuto, TextView tvAutoHint,
      UIConstraintLayout tvAutoHintBg, TextView tvPay, TextView tvPhone, TextView tvRightsTitle,
      ImageView tvRightsTitleLeft, ImageView tvRightsTitleRight, TextView tvSavePrice,
      TextView tvVipTime, TextView tvVipTips, TextView tvWx, TextView tvZfb, TextView btnGoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTxt = agreementTxt;
    this.autoMsgLay = autoMsgLay;
    this.autoPop = autoPop;
    this.autoPrePop = autoPrePop;
    this.titleText = titleText;
    this.checkBtn = checkBtn;
    this.clBottom = clBottom;
    this.clPay = clPay;
    this.clToolbar = clToolbar;
    this.clUser = clUser;
    this.clVipRights = clVipRights;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.vipOptionLeft = vipOptionLeft;
    this.vipOptionRight = vipOptionRight;
    this.itemSpace = itemSpace;
    this.ivAlipayMark = ivAlipayMark;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.ivVipTag = ivVipTag;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.line = line;
    this.llPaySelect = llPaySelect;
    this.payHint = payHint;
    this.price = price;
    this.priceTxt = priceTxt;
    this.rvRights = rvRights;
    this.rvTips = rvTips;
    this.rvVipGoods = rvVipGoods;
    this.shadowClPay = shadowClPay;
    this.spaceView = spaceView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvAuto = tvAuto;
    this.tvAutoHint = tvAutoHint;
    this.tvAutoHintBg = tvAutoHintBg;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvRightsTitle = tvRightsTitle;
    this.tvRightsTitleLeft = tvRightsTitleLeft;
    this.tvRightsTitleRight = tvRightsTitleRight;
    this.tvSavePrice = tvSavePrice;
    this.tvVipTime = tvVipTime;
    this.tvVipTips = tvVipTips;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.btnGoLogin = btnGoLogin;
  }

  /**
   * Builds or looks up the binding for a view already inflated from
   * R.layout.activity_new_vip_recharge. The layout id passed to ViewDataBinding.bind selects which
   * binding to build, and the cast relies on that match. The component may be null.
   */
  @Deprecated
  public static ActivityNewVipRechargeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewVipRechargeBinding)bind(component, view, R.layout.activity_new_vip_recharge);
  }

  /**
   * Preferred entry point for an existing view. It supplies the default component, so callers
   * never touch the deprecated overload.
   */
  public static ActivityNewVipRechargeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with root as parent. When attachToRoot is true the inflated tree is added
   * to root, following the same rule as LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityNewVipRechargeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityNewVipRechargeBinding)inflateInternal(inflater, R.layout.activity_new_vip_recharge, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the tree comes back detached.
   */
  @Deprecated
  @NonNull
  public static ActivityNewVipRechargeBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewVipRechargeBinding)inflateInternal(inflater, R.layout.activity_new_vip_recharge, null, false, component);
  }

  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a tree with no parent, and the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
