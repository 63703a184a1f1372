/*
 * Abstract binding of the withdrawal-success dialog layout, exposing its close image and its know
 * text view. Every static inflate and bind method ends in the data binding library with this
 * layout's id and casts the returned binding to this type. Overloads without a component argument
 * pass the default component. Callers read the public fields once one of these methods returns.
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
 * The binding of dialog_with_drawal_successed.xml
 */
public abstract class DialogWithDrawalSuccessedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvKnow;

    /**
     * The subclass has already found the two views. _localFieldCount tells the parent how many
     * observed-field slots to keep.
     */
    public DialogWithDrawalSuccessedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvKnow = tvKnow;
    }

    @NonNull
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so with a parent and true the inflated tree is
        // added to that parent.
        return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the two-argument component overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithDrawalSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<DialogWithDrawalSuccessedBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_successed, null, false, component);
    }

    public static DialogWithDrawalSuccessedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithDrawalSuccessedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one. The
        // result is cast to this type.
        return (DialogWithDrawalSuccessedBinding) bind(component, view, R.layout.dialog_with_drawal_successed);
    }
}
