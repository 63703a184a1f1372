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
    public DialogVipOriginalPriceRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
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
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, null, false, component);
    }

    public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVipOriginalPriceRetrieveGoodsBinding) bind(component, view, R.layout.dialog_vip_original_price_retrieve_goods);
    }
}
