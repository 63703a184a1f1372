/*
 * Declares the abstract data binding for the logout confirmation dialog, holding references to a
 * title, three hint lines, and confirm and cancel text. The static inflate and bind overloads fill
 * in the default component and pass to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which supplies the views through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The ViewBinding for dialog_logout.xml
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hint1Text;

    @NonNull
    public final TextView hint2Text;

    @NonNull
    public final TextView hint3Text;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is confirm, hint1, hint2, hint3, cancel, title. The subclass passes slot
     * casts in this order, so reordering would mix up the fields.
     */
    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmText, TextView hint1Text, TextView hint2Text, TextView hint3Text,
            TextView cancelText, TextView titleText) {
        // The local field count is forwarded to the base class. The logout subclass passes 0, so
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.hint1Text = hint1Text;
        this.hint2Text = hint2Text;
        this.hint3Text = hint3Text;
        this.cancelText = cancelText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.dialog_logout through inflateInternal, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent.
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    public static DialogLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from dialog_logout, because ViewDataBinding
        // picks the binding class by that layout id.
        return (DialogLogoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_logout);
    }
}
