/*
 * Exposes the cancel and OK TextViews of dialog_change_bind_tip and gives static ways to obtain a
 * binding, either by inflating the layout or by attaching to a root view that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to its deprecated
 * twin, and that twin calls the ViewDataBinding helper with R.layout.dialog_change_bind_tip.
 * DialogChangeBindTipBindingImpl fills the two view fields from its binding array.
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
 * The binding of dialog_change_bind_tip.xml
 */
public abstract class DialogChangeBindTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 0.
     * The views arrive in the Impl's slot order, 1 then 2.
     */
    public DialogChangeBindTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Shortcut that uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout root's layout_ attributes have nothing to resolve
        // against, so the caller sets the size when it adds the view.
        return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, R.layout.dialog_change_bind_tip, null, false, component);
    }

    public static DialogChangeBindTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChangeBindTipBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the cast relies on the binder returning this type
        // for this layout id.
        return (DialogChangeBindTipBinding) bind(component, view, R.layout.dialog_change_bind_tip);
    }
}
