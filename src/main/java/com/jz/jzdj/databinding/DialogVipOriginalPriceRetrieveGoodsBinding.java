/*
 * Exposes eleven views of dialog_vip_original_price_retrieve_goods as final fields: six TextViews,
 * two ImageViews and three plain Views. The static inflate methods create a new tree, and the bind
 * methods map an existing one. Both route through ViewDataBinding, which builds the concrete
 * subclass for this layout id. That subclass supplies the views to the constructor in the declared
 * order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of dialog_vip_original_price_retrieve_goods.xml
 */
public abstract class DialogVipOriginalPriceRetrieveGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bannerImg;

    /**
     * Typed as a plain View, as are btnConfirm and vipGoodsDescPlaceholder, so callers can use
     * only View methods without a cast.
     */
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnConfirm;

    @NonNull
    public final android.widget.TextView confirmPrice;

    @NonNull
    public final android.widget.ImageView ivProtocol;

    @NonNull
    public final android.widget.TextView tvGoodsTip;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvProtocol;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView vipGoodsDesc;

    @NonNull
    public final android.view.View vipGoodsDescPlaceholder;

    /**
     * Each argument is stored in its same-named field, so order matters. Six TextViews share a
     * type, and a reordered call would compile while binding the wrong views.
     */
    public DialogVipOriginalPriceRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView bannerImg,
            android.view.View btnClose,
            android.view.View btnConfirm,
            android.widget.TextView confirmPrice,
            android.widget.ImageView ivProtocol,
            android.widget.TextView tvGoodsTip,
            android.widget.TextView tvPrice,
            android.widget.TextView tvProtocol,
            android.widget.TextView tvTitle,
            android.widget.TextView vipGoodsDesc,
            android.view.View vipGoodsDescPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImg = bannerImg;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.confirmPrice = confirmPrice;
        this.ivProtocol = ivProtocol;
        this.tvGoodsTip = tvGoodsTip;
        this.tvPrice = tvPrice;
        this.tvProtocol = tvProtocol;
        this.tvTitle = tvTitle;
        this.vipGoodsDesc = vipGoodsDesc;
        this.vipGoodsDescPlaceholder = vipGoodsDescPlaceholder;
    }

    @NonNull
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. root lends layout parameters, and attachToRoot true also
        // adds the new tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller adds the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation, with root fixed to null and attachToRoot to false.
        return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, null, false, component);
    }

    public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view) {
        // Maps a tree already inflated from this layout instead of building one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class ViewDataBinding builds, and the cast expects
        // that class.
        return (DialogVipOriginalPriceRetrieveGoodsBinding) bind(component, view, R.layout.dialog_vip_original_price_retrieve_goods);
    }
}
