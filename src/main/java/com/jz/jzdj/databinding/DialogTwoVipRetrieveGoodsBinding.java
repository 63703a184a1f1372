/*
 * Gives typed access to the fourteen views of the dialog_two_vip_retrieve_goods layout, plus the
 * static ways to create or attach such a binding. It declares no bindable variables, so callers
 * fill the text views and set listeners themselves. The inflate overloads that take no component
 * delegate to deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal. bind
 * wraps a view that was already inflated. The concrete subclass resolves the views and passes them
 * into the constructor.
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
 * The binding of dialog_two_vip_retrieve_goods.xml
 */
public abstract class DialogTwoVipRetrieveGoodsBinding extends ViewDataBinding {
    /**
     * btnClose, btnConfirm and vipGoodsDescNormal are typed as plain View, so only View methods
     * are available on them without a cast.
     */
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnConfirm;

    @NonNull
    public final android.widget.ImageView ivProtocol;

    @NonNull
    public final android.widget.ImageView ivTagIcon;

    @NonNull
    public final android.widget.TextView tvDiscountDesc;

    @NonNull
    public final android.widget.TextView tvMarketPrice;

    @NonNull
    public final android.widget.TextView tvPreferentialTerm;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvProductName;

    @NonNull
    public final android.widget.TextView tvProtocol;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView vipGoodsDesc;

    @NonNull
    public final android.view.View vipGoodsDescNormal;

    /**
     * Parameter order must match the order in which the subclass passes its resolved views.
     * Swapping two parameters of the same type would still compile but would point the fields at
     * the wrong views.
     */
    public DialogTwoVipRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnClose,
            android.view.View btnConfirm,
            android.widget.ImageView ivProtocol,
            android.widget.ImageView ivTagIcon,
            android.widget.TextView tvDiscountDesc,
            android.widget.TextView tvMarketPrice,
            android.widget.TextView tvPreferentialTerm,
            android.widget.TextView tvPrice,
            android.widget.TextView tvProductName,
            android.widget.TextView tvProtocol,
            android.widget.TextView tvSubTitle,
            android.widget.TextView tvTitle,
            android.widget.TextView vipGoodsDesc,
            android.view.View vipGoodsDescNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.ivProtocol = ivProtocol;
        this.ivTagIcon = ivTagIcon;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvMarketPrice = tvMarketPrice;
        this.tvPreferentialTerm = tvPreferentialTerm;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProtocol = tvProtocol;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vipGoodsDesc = vipGoodsDesc;
        this.vipGoodsDescNormal = vipGoodsDescNormal;
    }

    @NonNull
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so a layout that needs a component gets the
        // process-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new layout is added to root. When it is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, and the caller adds the returned root where needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTwoVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTwoVipRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_two_vip_retrieve_goods, null, false, component);
    }

    public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTwoVipRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from
        // R.layout.dialog_two_vip_retrieve_goods. The cast assumes that layout.
        return (DialogTwoVipRetrieveGoodsBinding) bind(component, view, R.layout.dialog_two_vip_retrieve_goods);
    }
}
