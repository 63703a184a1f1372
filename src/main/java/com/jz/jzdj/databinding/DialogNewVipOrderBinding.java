/*
 * Exposes seven views of dialog_new_vip_order.xml as final fields and offers static inflate and
 * bind entry points. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_new_vip_order, and bind overloads end in ViewDataBinding.bind with the same id.
 * The shorter forms supply DataBindingUtil.getDefaultComponent(). The constructor only stores
 * references, so DialogNewVipOrderBindingImpl decides which view fills which field.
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
 * The binding of dialog_new_vip_order.xml
 */
public abstract class DialogNewVipOrderBinding extends ViewDataBinding {
    /**
     * Seven fields assigned once in constructor order; the subclass fills them from slots 1 to 7
     * in that order.
     */
    @NonNull
    public final android.widget.TextView goodNameText;

    @NonNull
    public final android.widget.TextView goodPayTypeText;

    @NonNull
    public final android.widget.TextView goodPriceText;

    /**
     * The only ImageView here; the subclass casts slot 4 to it.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView vipGoodsDesc;

    /**
     * Forwards _localFieldCount to ViewDataBinding, then keeps each view in the field of the same
     * name; changing the parameter order also requires changing the subclass's super call.
     */
    public DialogNewVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView goodNameText,
            android.widget.TextView goodPayTypeText,
            android.widget.TextView goodPriceText,
            android.widget.ImageView ivClose,
            android.widget.TextView tvCancel,
            android.widget.TextView tvConfirm,
            android.widget.TextView vipGoodsDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodNameText = goodNameText;
        this.goodPayTypeText = goodPayTypeText;
        this.goodPriceText = goodPriceText;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vipGoodsDesc = vipGoodsDesc;
    }

    @NonNull
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.dialog_new_vip_order being the layout this class binds.
        return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, null, false, component);
    }

    public static DialogNewVipOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewVipOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_new_vip_order inflation for the cast to succeed.
        return (DialogNewVipOrderBinding) bind(component, view, R.layout.dialog_new_vip_order);
    }
}
