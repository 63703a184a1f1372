/*
 * Gives typed access to the views of layout_dialog_vip_goods_item, an offer item with cover and
 * badge images, title, prices, subtitle, tag, discount, a flipper and a buy button, plus a
 * bindable VipGoodsBean property. Every inflate and bind overload funnels into ViewDataBinding,
 * passing either an explicit component or the one DataBindingUtil holds as default. The bean is
 * supplied through the abstract setVipGoods, while getVipGoods only returns the stored field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public abstract class LayoutDialogVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MineViewFipper noticeFlipper;

  @NonNull
  public final DrawLineTextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final UITextView buyButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final UIConstraintLayout rootLayout;

  @Bindable
  public VipGoodsBean mVipGoods;

  public LayoutDialogVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView badgeImage, ConstraintLayout contentLayout,
      TextView titleText, MineViewFipper noticeFlipper, DrawLineTextView originalPriceText,
      TextView priceText, TextView subtitleText, TextView tagText, UITextView buyButton,
      TextView discountText, UIConstraintLayout rootLayout) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it to size its table of
    // observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.noticeFlipper = noticeFlipper;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.buyButton = buyButton;
    this.discountText = discountText;
    this.rootLayout = rootLayout;
  }

  public abstract void setVipGoods(@Nullable VipGoodsBean vipGoods);

  @Nullable
  public VipGoodsBean getVipGoods() {
    // Returns the bean currently held in mVipGoods, which is null until one has been stored.
    return mVipGoods;
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, null, false, component);
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when attachToRoot is true, is handled inside inflateInternal rather than
    // by an explicit addView here.
    return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_dialog_vip_goods_item, root, attachToRoot, component);
  }

  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast assumes the
    // view came from layout_dialog_vip_goods_item.
    return (LayoutDialogVipGoodsItemBinding)bind(component, view, R.layout.layout_dialog_vip_goods_item);
  }
}
