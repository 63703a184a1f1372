/*
 * Exposes three views of dialog_vip_merged as final fields: two plain Views and one TextView.
 * inflate creates a new tree and bind maps an existing one. Both go through ViewDataBinding, whose
 * concrete subclass finds the views and passes them to the constructor.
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
 * The binding of dialog_vip_merged.xml
 */
public abstract class DialogVipMergedBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, as is btnConfirm, so any widget-specific use needs a cast.
     */
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnConfirm;

    @NonNull
    public final android.widget.TextView tvValidDate;

    /**
     * btnClose and btnConfirm share a type, so swapping them in the subclass's call would compile
     * yet bind each field to the other view.
     */
    public DialogVipMergedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnClose,
            android.view.View btnConfirm,
            android.widget.TextView tvValidDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.tvValidDate = tvValidDate;
    }

    @NonNull
    public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the tree is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the caller adds the root view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, null, false, component);
    }

    public static DialogVipMergedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipMergedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from this layout; the layout id chooses the binding class
        // the cast expects.
        return (DialogVipMergedBinding) bind(component, view, R.layout.dialog_vip_merged);
    }
}
