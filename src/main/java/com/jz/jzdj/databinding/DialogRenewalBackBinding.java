/*
 * Exposes twelve named views of the dialog_renewal_back layout, an ImageView, a FrameLayout and
 * ten TextViews, so callers can set texts and attach listeners without looking views up. The
 * static inflate overloads create the tree from R.layout.dialog_renewal_back, with or without a
 * parent. The bind overloads attach to an existing tree of that layout instead. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work through ViewDataBinding.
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
 * The binding of dialog_renewal_back.xml
 */
public abstract class DialogRenewalBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * A FrameLayout rather than a TextView, so it can hold child views; code that fills it works
     * through ViewGroup methods.
     */
    @NonNull
    public final android.widget.FrameLayout layoutCouponOne;

    @NonNull
    public final android.widget.TextView tvBlackTitle;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvCouponDesc;

    @NonNull
    public final android.widget.TextView tvCouponDescTwo;

    @NonNull
    public final android.widget.TextView tvCouponOneTitle;

    @NonNull
    public final android.widget.TextView tvCouponTwoTitle;

    @NonNull
    public final android.widget.TextView tvEffective;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvRealPrice;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Twelve view parameters follow the base arguments in the same order as the fields above. Ten
     * of them are TextViews, so a mix-up between, say, tvOk and tvCancel would compile and only
     * show up at run time.
     */
    public DialogRenewalBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.FrameLayout layoutCouponOne,
            android.widget.TextView tvBlackTitle,
            android.widget.TextView tvCancel,
            android.widget.TextView tvCouponDesc,
            android.widget.TextView tvCouponDescTwo,
            android.widget.TextView tvCouponOneTitle,
            android.widget.TextView tvCouponTwoTitle,
            android.widget.TextView tvEffective,
            android.widget.TextView tvOk,
            android.widget.TextView tvRealPrice,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutCouponOne = layoutCouponOne;
        this.tvBlackTitle = tvBlackTitle;
        this.tvCancel = tvCancel;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponDescTwo = tvCouponDescTwo;
        this.tvCouponOneTitle = tvCouponOneTitle;
        this.tvCouponTwoTitle = tvCouponTwoTitle;
        this.tvEffective = tvEffective;
        this.tvOk = tvOk;
        this.tvRealPrice = tvRealPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. If a parent is given, it provides the layout params for the
        // inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRenewalBackBinding>inflateInternal(inflater, R.layout.dialog_renewal_back, null, false, component);
    }

    public static DialogRenewalBackBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenewalBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRenewalBackBinding) bind(component, view, R.layout.dialog_renewal_back);
    }
}
