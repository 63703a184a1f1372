/*
 * Exposes the close image, the rights RecyclerView and the OK text of the dialog_vip_rights layout
 * as final fields, filled once by the subclass constructor. Each inflate or bind overload without
 * a component passes DataBindingUtil's default component to a deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_vip_rights and returns the result
 * as this type.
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
 * The binding of dialog_vip_rights.xml
 */
public abstract class DialogVipRightsBinding extends ViewDataBinding {
    /**
     * ivClose, rvRights and tvOk are final and non-null, each referring to a view from the one
     * inflated layout.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The binding holds only the RecyclerView itself; its adapter and layout manager have to be
     * set by the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRights;

    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * three views in their same-named fields.
     */
    public DialogVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView rvRights,
            android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvRights = rvRights;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root and false the tree stays detached; with a root and true the views are
        // added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, null, false, component);
    }

    public static DialogVipRightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipRightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding found for the layout id is narrowed to this type by cast.
        return (DialogVipRightsBinding) bind(component, view, R.layout.dialog_vip_rights);
    }
}
