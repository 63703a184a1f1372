/*
 * Abstract binding of the withdraw-fail-reason dialog layout. It exposes the close image and holds
 * one bindable view model, mVm. The subclass implements setVm, which stores the model and
 * schedules a rebind. getVm returns whatever was last set, and null before any call. Static
 * inflate and bind methods resolve this layout's id through the data binding library and cast the
 * result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of dialog_withdraw_fail_reason.xml
 */
public abstract class DialogWithdrawFailReasonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @Bindable
    protected com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM mVm;

    /**
     * The one view argument is found by the subclass before this runs.
     */
    public DialogWithdrawFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    /**
     * Left abstract so the subclass can mark the binding dirty while it stores the model.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM vm);

    @Nullable
    public com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM getVm() {
        return mVm;
    }

    @NonNull
    public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated tree joins that parent.
        return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root itself.
        return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, R.layout.dialog_withdraw_fail_reason, null, false, component);
    }

    public static DialogWithdrawFailReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawFailReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating one, and casts the result.
        return (DialogWithdrawFailReasonBinding) bind(component, view, R.layout.dialog_withdraw_fail_reason);
    }
}
