/*
 * Abstract binding for the dialog_delete layout. It exposes four TextViews as final public fields
 * set once by the constructor. The static inflate overloads build a new tree from this layout, and
 * bind wraps one that already exists. The overloads without a component argument take
 * DataBindingUtil's default component and forward to deprecated versions, which call
 * ViewDataBinding with R.layout.dialog_delete. A concrete subclass supplies the actual views.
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
 * The binding of dialog_delete.xml
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    /**
     * The four fields are all TextViews and cannot be null once the binding is built.
     */
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in the order tvCancel, tvDelete, tvMessage, tvTitle. A subclass must pass them
     * in this order.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvDelete,
            android.widget.TextView tvMessage,
            android.widget.TextView tvTitle) {
        // The parent stores the component and root, and sizes its observer list from the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Passing attachToRoot false with a non-null root still applies that root's layout parameters
     * without adding the tree.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared path for both parented inflate calls, keyed by R.layout.dialog_delete.
     */
    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the result is not attached to anything.
     */
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attaching, so only the layout's own attributes apply.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }

    /**
     * Meant for a view that is the root of an inflated dialog_delete tree.
     */
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with this layout's id.
        return (DialogDeleteBinding) bind(component, view, R.layout.dialog_delete);
    }
}
