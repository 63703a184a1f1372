/*
 * Exposes three views of the dialog_ad_h5 layout, typed View, TextView and WebView, as final
 * public fields, and offers static factories that inflate the layout or bind to a view inflated
 * from it. Factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which give the layout id to ViewDataBinding. The subclass
 * returned looks up the views by id and passes them to the public constructor.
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
 * The binding of dialog_ad_h5.xml
 */
public abstract class DialogAdH5Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View r;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.webkit.WebView u;

    /**
     * Takes the views in the order r, t, u, which must line up with the ids the subclass looks up;
     * each field is set only here.
     */
    public DialogAdH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View r,
            android.widget.TextView t,
            android.webkit.WebView u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.r = r;
        this.t = t;
        this.u = u;
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated root stays detached from any view group and its
        // declared layout params are dropped.
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5, null, false, component);
    }

    public static DialogAdH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_ad_h5.
        return (DialogAdH5Binding) bind(component, view, R.layout.dialog_ad_h5);
    }
}
