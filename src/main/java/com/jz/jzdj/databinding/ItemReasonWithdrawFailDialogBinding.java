/*
 * Binding type for the item_reason_withdraw_fail_dialog layout, which declares no bindable
 * variable and exposes no view fields, so the binding serves only to inflate or wrap the layout.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those inflate R.layout.item_reason_withdraw_fail_dialog through
 * inflateInternal. The bind overloads do the same for a view that was already inflated from that
 * layout.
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
 * The binding of item_reason_withdraw_fail_dialog.xml
 */
public abstract class ItemReasonWithdrawFailDialogBinding extends ViewDataBinding {
    /**
     * The local field count comes from the subclass, which passes 0 because nothing is observed.
     */
    public ItemReasonWithdrawFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attachToRoot leaves the returned root detached.
        return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, null, false, component);
    }

    public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReasonWithdrawFailDialogBinding) bind(component, view, R.layout.item_reason_withdraw_fail_dialog);
    }
}
