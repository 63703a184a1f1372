/*
 * Holds the 22 views of the activity_vip_recharge_result layout, among them two Guidelines, a
 * ConstraintLayout Group and thirteen TextViews, along with the static factories that inflate or
 * bind that layout using the default component. Each view is assigned once in the constructor.
 * ActivityVipRechargeResultBindingImpl supplies the views and, in executeBindings, also passes
 * three of them, topBgView, bottomBgView and buttonText, to a binding adapter.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;

public abstract class ActivityVipRechargeResultBinding extends ViewDataBinding {
    /**
     * Group with id auto_group, slot 22; setting its visibility applies to every view it
     * references.
     */
    @NonNull
    public final Group autoGroup;

    /**
     * Slot 2. It has no id entry, so it is found by its tag, and executeBindings passes it with a
     * radius value of 16.
     */
    @NonNull
    public final View bottomBgView;

    /**
     * Guideline with id end_line, slot 9; startLine is start_line, slot 8.
     */
    @NonNull
    public final Guideline endLine;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Guideline startLine;

    @NonNull
    public final StatusBarPlaceHolder statusBar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView autoHintText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView statusHintText;

    /**
     * Plain View with id v_toolbar, slot 5, passed as the last constructor argument.
     */
    @NonNull
    public final View toolbar;

    /**
     * Slot 3, found by its tag; executeBindings passes it with a radius value of 100.
     */
    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView vipGoodsText;

    @NonNull
    public final TextView vipGoodsNextPriceText;

    /**
     * Id tv_vip_goods_next_price_tile, slot 19; vipGoodsNextPriceText is slot 20 and has the same
     * type, so their arguments must not be swapped.
     */
    @NonNull
    public final TextView vipGoodsNextPriceTileText;

    @NonNull
    public final TextView vipGoodsPriceText;

    @NonNull
    public final TextView vipGoodsPriceTileText;

    @NonNull
    public final TextView vipGoodsTileText;

    @NonNull
    public final TextView vipGoodsTimeText;

    @NonNull
    public final TextView vipGoodsTimeTileText;

    /**
     * Slot 1, found by its tag and passed with a radius value of 16 in executeBindings.
     */
    @NonNull
    public final View topBgView;

    /**
     * Thirteen parameters are TextViews, so swapping two of them here or in the Impl still
     * compiles but binds a field to the wrong view. topBgView is the third parameter even though
     * its field is declared last, and toolbar comes at the very end.
     */
    public ActivityVipRechargeResultBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, Group autoGroup, View bottomBgView,
                                               View topBgView, Guideline endLine, ImageView logoImage,
                                               Guideline startLine, StatusBarPlaceHolder statusBar,
                                               ImageView toolbarBack, TextView toolbarTitle, TextView autoHintText,
                                               TextView statusText, TextView statusHintText, TextView buttonText,
                                               TextView vipGoodsText, TextView vipGoodsNextPriceText,
                                               TextView vipGoodsNextPriceTileText, TextView vipGoodsPriceText,
                                               TextView vipGoodsPriceTileText, TextView vipGoodsTileText,
                                               TextView vipGoodsTimeText, TextView vipGoodsTimeTileText,
                                               View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoGroup = autoGroup;
        this.bottomBgView = bottomBgView;
        this.endLine = endLine;
        this.logoImage = logoImage;
        this.startLine = startLine;
        this.statusBar = statusBar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.autoHintText = autoHintText;
        this.statusText = statusText;
        this.statusHintText = statusHintText;
        this.toolbar = toolbar;
        this.buttonText = buttonText;
        this.vipGoodsText = vipGoodsText;
        this.vipGoodsNextPriceText = vipGoodsNextPriceText;
        this.vipGoodsNextPriceTileText = vipGoodsNextPriceTileText;
        this.vipGoodsPriceText = vipGoodsPriceText;
        this.vipGoodsPriceTileText = vipGoodsPriceTileText;
        this.vipGoodsTileText = vipGoodsTileText;
        this.vipGoodsTimeText = vipGoodsTimeText;
        this.vipGoodsTimeTileText = vipGoodsTimeTileText;
        this.topBgView = topBgView;
    }

    /**
     * Binds an existing view tree; the cast assumes the layout id maps to this class or a subclass
     * of it.
     */
    @Deprecated
    public static ActivityVipRechargeResultBinding bindWithComponent(@NonNull View root,
                                                         @Nullable Object bindingComponent) {
        return (ActivityVipRechargeResultBinding)bind(bindingComponent, root, R.layout.activity_vip_recharge_result);
    }

    /**
     * Supplies the default component and binds the given view tree.
     */
    public static ActivityVipRechargeResultBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, a non-null root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityVipRechargeResultBinding inflateLegacy(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityVipRechargeResultBinding)inflateInternal(inflater, R.layout.activity_vip_recharge_result, root, attachToRoot, component);
    }

    /**
     * Null parent with attachToRoot false: the top element has no layout parameters until it is
     * added somewhere.
     */
    @Deprecated
    @NonNull
    public static ActivityVipRechargeResultBinding inflateLegacyNoParent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (ActivityVipRechargeResultBinding)inflateInternal(inflater, R.layout.activity_vip_recharge_result, null, false, component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant, delegating with the default component.
     */
    @NonNull
    public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLegacyNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
