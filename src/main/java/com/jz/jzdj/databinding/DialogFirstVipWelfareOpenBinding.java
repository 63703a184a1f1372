/*
 * Abstract binding for the dialog_first_vip_welfare_open layout. It exposes seventeen views as
 * final public fields: thirteen TextViews, three plain Views and one ImageView, each set once by
 * the constructor. The static inflate overloads build a new tree from this layout, and bind wraps
 * an existing one. The overloads without a component argument use DataBindingUtil's default
 * component and forward to deprecated overloads, which pass R.layout.dialog_first_vip_welfare_open
 * to ViewDataBinding. Field values come only from the subclass, so the parameter order is what
 * links each field to a view.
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
 * The binding of dialog_first_vip_welfare_open.xml
 */
public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {
    /**
     * Thirteen TextView fields run from here through O. They are all final and non-null after
     * construction.
     */
    @NonNull
    public final android.widget.TextView A;

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.widget.TextView C;

    @NonNull
    public final android.widget.TextView E;

    @NonNull
    public final android.widget.TextView F;

    @NonNull
    public final android.widget.TextView G;

    @NonNull
    public final android.widget.TextView I;

    @NonNull
    public final android.widget.TextView J;

    @NonNull
    public final android.widget.TextView K;

    @NonNull
    public final android.widget.TextView L;

    @NonNull
    public final android.widget.TextView M;

    @NonNull
    public final android.widget.TextView N;

    @NonNull
    public final android.widget.TextView O;

    /**
     * Three fields from here on are plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View t;

    @NonNull
    public final android.view.View u;

    @NonNull
    public final android.view.View w;

    /**
     * The only ImageView among the fields.
     */
    @NonNull
    public final android.widget.ImageView x;

    /**
     * Seventeen views, passed in the same order as the fields are declared. Any subclass must keep
     * this order, or views land in the wrong fields.
     */
    public DialogFirstVipWelfareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView A,
            android.widget.TextView B,
            android.widget.TextView C,
            android.widget.TextView E,
            android.widget.TextView F,
            android.widget.TextView G,
            android.widget.TextView I,
            android.widget.TextView J,
            android.widget.TextView K,
            android.widget.TextView L,
            android.widget.TextView M,
            android.widget.TextView N,
            android.widget.TextView O,
            android.view.View t,
            android.view.View u,
            android.view.View w,
            android.widget.ImageView x) {
        // ViewDataBinding gets the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.E = E;
        this.F = F;
        this.G = G;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.t = t;
        this.u = u;
        this.w = w;
        this.x = x;
    }

    /**
     * A non-null root supplies layout parameters, and attachToRoot decides whether the tree is
     * added to it.
     */
    @NonNull
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared path for parented inflation, keyed by this layout's id.
     */
    @NonNull
    @Deprecated
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching.
     */
    @NonNull
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, with the given component.
        return ViewDataBinding.<DialogFirstVipWelfareOpenBinding>inflateInternal(inflater, R.layout.dialog_first_vip_welfare_open, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree already inflated from this layout.
     */
    public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses this layout's id, which makes the cast to this type valid.
        return (DialogFirstVipWelfareOpenBinding) bind(component, view, R.layout.dialog_first_vip_welfare_open);
    }
}
