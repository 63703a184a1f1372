/*
 * Exposes the message, OK and title text views of dialog_un_bind_tip, along with the static
 * factories that inflate or bind that layout. No variables are declared, so text and clicks are
 * set from outside. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated variants. Those variants call ViewDataBinding.inflateInternal with
 * R.layout.dialog_un_bind_tip.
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
 * The binding of dialog_un_bind_tip.xml
 */
public abstract class DialogUnBindTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The three views arrive in the order the subclass resolves them: message, OK, then title. All
     * are TextView, so a swap would go unnoticed at compile time.
     */
    public DialogUnBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvMessage,
            android.widget.TextView tvOk,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller must add
        // the view.
        return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root has no parent.
        return ViewDataBinding.<DialogUnBindTipBinding>inflateInternal(inflater, R.layout.dialog_un_bind_tip, null, false, component);
    }

    public static DialogUnBindTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnBindTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of R.layout.dialog_un_bind_tip.
        return (DialogUnBindTipBinding) bind(component, view, R.layout.dialog_un_bind_tip);
    }
}
