/*
 * Holds the six TextViews of dialog_coin_box: coin, give-up, improve button, remark, and the title
 * prefix and suffix. It gives static inflate and bind entry points. Calls without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which use
 * R.layout.dialog_coin_box with ViewDataBinding.inflateInternal or bind. DialogCoinBoxBindingImpl
 * fills the fields by passing its array slots 1 to 6 to the constructor in the order declared
 * here.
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
 * The binding of dialog_coin_box.xml
 */
public abstract class DialogCoinBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvGiveUp;

    @NonNull
    public final android.widget.TextView tvImproveBtn;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvTitlePrefix;

    @NonNull
    public final android.widget.TextView tvTitleSuffix;

    /**
     * Every parameter is a TextView, so the order is the only thing tying each field to its view.
     * The Impl passes tvCoin from slot 1 and tvTitleSuffix from slot 6.
     */
    public DialogCoinBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCoin,
            android.widget.TextView tvGiveUp,
            android.widget.TextView tvImproveBtn,
            android.widget.TextView tvRemark,
            android.widget.TextView tvTitlePrefix,
            android.widget.TextView tvTitleSuffix) {
        // The Impl passes 0 as the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvGiveUp = tvGiveUp;
        this.tvImproveBtn = tvImproveBtn;
        this.tvRemark = tvRemark;
        this.tvTitlePrefix = tvTitlePrefix;
        this.tvTitleSuffix = tvTitleSuffix;
    }

    @NonNull
    public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view becomes a child of root or only uses its
        // layout parameters.
        return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view whose root layout_ attributes
        // are not yet applied.
        return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, null, false, component);
    }

    public static DialogCoinBoxBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of dialog_coin_box; the cast depends on the binder returning this
        // type for that layout id.
        return (DialogCoinBoxBinding) bind(component, view, R.layout.dialog_coin_box);
    }
}
