/*
 * Declares the data-binding holder for a VIP goods item: thirteen view references plus one
 * bindable VipGoodsBean variable. Callers inflate or bind through the static methods, which fall
 * back to the default binding component when none is given. The concrete subclass supplies
 * setGoods and the logic that pushes the bean's values into the views. A caller sets the goods and
 * the binding later refreshes the views from it.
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

/**
 * Abstract because setGoods and the binding logic live in a subclass that the framework picks when
 * it inflates this layout.
 */
public abstract class LayoutVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLeftTag;

  @NonNull
  public final ImageView icTopTag;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MineViewFipper priceFlipper;

  @NonNull
  public final DrawLineTextView priceO;

  @NonNull
  public final TextView priceOff;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final UITextView titleTime;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final UIConstraintLayout vipLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the goods bound to this item. It is null until setGoods runs, and getGoods returns it as
   * stored.
   */
  @Bindable
  public VipGoodsBean mGoods;

  /**
   * _localFieldCount is the number of observable slots the binding can watch. The view arguments
   * arrive already resolved and are only stored here.
   */
  public LayoutVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLeftTag, ImageView icTopTag, ConstraintLayout rootLayout, TextView titleText,
      MineViewFipper priceFlipper, DrawLineTextView priceO, TextView priceOff, TextView priceText,
      TextView priceTxt, UITextView titleTime, TextView tvPriceHint, UIConstraintLayout vipLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLeftTag = icLeftTag;
    this.icTopTag = icTopTag;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.priceFlipper = priceFlipper;
    this.priceO = priceO;
    this.priceOff = priceOff;
    this.priceText = priceText;
    this.priceTxt = priceTxt;
    this.titleTime = titleTime;
    this.tvPriceHint = tvPriceHint;
    this.vipLayout = vipLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean, mark the binding dirty and request a rebind, so the views
   * change on a later pass rather than inside this call.
   */
  public abstract void setGoods(@Nullable VipGoodsBean goods);

  @Nullable
  public VipGoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a caller needing custom adapters must use the deprecated
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates layout_vip_goods_item and returns the binding created for it, with
    // no parent and no attaching.
    return ViewDataBinding.<LayoutVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_vip_goods_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipGoodsItemBinding>inflateInternal(inflater, R.layout.layout_vip_goods_item, root, attachToRoot, component);
  }

  public static LayoutVipGoodsItemBinding bind(@NonNull View view) {
    // Binds an already inflated view that must come from layout_vip_goods_item; the default
    // component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout ID, and the cast assumes it is
    // this type.
    return (LayoutVipGoodsItemBinding)bind(component, view, R.layout.layout_vip_goods_item);
  }
}
