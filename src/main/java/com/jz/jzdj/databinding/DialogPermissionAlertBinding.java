/*
 * Exposes the two text views of the permission alert layout as final fields, together with static
 * factories that produce such an object. The inflate overloads build
 * R.layout.dialog_permission_alert from scratch, and the bind overloads wrap a view tree that
 * already holds that layout. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. The type is abstract, so a concrete
 * subclass supplies the view references through the constructor.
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
 * The binding of dialog_permission_alert.xml
 */
public abstract class DialogPermissionAlertBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tipText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Stores the views in the order tipText then titleText. Both share one type, so a caller that
     * swaps them still compiles and silently labels the wrong view.
     */
    public DialogPermissionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tipText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<DialogPermissionAlertBinding>inflateInternal(inflater, R.layout.dialog_permission_alert, null, false, component);
    }

    public static DialogPermissionAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts the result to this type.
        return (DialogPermissionAlertBinding) bind(component, view, R.layout.dialog_permission_alert);
    }
}
