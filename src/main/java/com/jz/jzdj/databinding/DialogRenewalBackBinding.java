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
    public DialogRenewalBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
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
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenewalBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRenewalBackBinding) bind(component, view, R.layout.dialog_renewal_back);
    }
}
