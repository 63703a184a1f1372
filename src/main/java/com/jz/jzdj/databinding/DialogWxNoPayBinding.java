/*
 * Abstract binding of the dialog_wx_no_pay layout, exposing a close image and a to-pay text view.
 * The static inflate overloads and bind methods route this layout's id through the data binding
 * library and cast the result to this type. Overloads without a component fill in the default one.
 * No variables are declared, so callers wire the two views directly.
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
 * The binding of dialog_wx_no_pay.xml
 */
public abstract class DialogWxNoPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvToPay;

    /**
     * The subclass finds both views and hands them over. _localFieldCount sets how many
     * observed-field slots the parent keeps.
     */
    public DialogWxNoPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvToPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvToPay = tvToPay;
    }

    @NonNull
    public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so the parent only receives the tree when it is true.
        return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching. Adding the root to a container is left to the
        // caller.
        return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, R.layout.dialog_wx_no_pay, null, false, component);
    }

    public static DialogWxNoPayBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWxNoPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout, and the result is cast to this type.
        return (DialogWxNoPayBinding) bind(component, view, R.layout.dialog_wx_no_pay);
    }
}
