/*
 * Abstract binding for the dialog_full_mode layout. It exposes a close ImageView and an OK
 * TextView as final public fields, which a subclass supplies through the constructor. The static
 * inflate overloads create the tree from this layout, and bind wraps a tree that already exists.
 * The overloads without a component argument take DataBindingUtil's default component and forward
 * to deprecated versions. Those pass R.layout.dialog_full_mode to ViewDataBinding.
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
 * The binding of dialog_full_mode.xml
 */
public abstract class DialogFullModeBinding extends ViewDataBinding {
    /**
     * ImageView field, and the first constructor argument after the local field count.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * TextView field, and the second view argument.
     */
    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * The order is ivClose then tvOk. A subclass must match it so each view reaches the right
     * field.
     */
    public DialogFullModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvOk) {
        // ViewDataBinding stores the component and root before the two views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvOk = tvOk;
    }

    /**
     * A non-null root provides layout parameters, and attachToRoot decides whether the tree is
     * added to it.
     */
    @NonNull
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both parented inflate calls end here with R.layout.dialog_full_mode.
     */
    @NonNull
    @Deprecated
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached.
     */
    @NonNull
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, with the supplied component.
        return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, null, false, component);
    }

    /**
     * Expects the root of a tree already inflated from dialog_full_mode.
     */
    public static DialogFullModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFullModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, which is why the cast to this type holds.
        return (DialogFullModeBinding) bind(component, view, R.layout.dialog_full_mode);
    }
}
