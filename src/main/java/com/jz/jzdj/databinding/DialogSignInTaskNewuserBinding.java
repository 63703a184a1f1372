/*
 * Holds typed references to the views of the dialog_sign_in_task_newuser layout: a close icon, a
 * RecyclerView, a button label, and a title, a subtitle and a tips text. The static inflate and
 * bind methods give the layout resource id to ViewDataBinding, which creates a concrete subclass
 * that finds the views and passes them to the constructor. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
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
 * The binding of dialog_sign_in_task_newuser.xml
 */
public abstract class DialogSignInTaskNewuserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tasksView;

    @NonNull
    public final android.widget.TextView tvButton;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in field order, and each is kept in a final field for the binding's lifetime.
     * Four of them are TextViews, so arguments swapped among those would still compile.
     */
    public DialogSignInTaskNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView tasksView,
            android.widget.TextView tvButton,
            android.widget.TextView tvSubTitle,
            android.widget.TextView tvTips,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tasksView = tasksView;
        this.tvButton = tvButton;
        this.tvSubTitle = tvSubTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This non-deprecated entry point forwards to the four-argument form with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSignInTaskNewuserBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root view is not attached, and
        // the inflater builds no layout parameters for it.
        return ViewDataBinding.<DialogSignInTaskNewuserBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, null, false, component);
    }

    public static DialogSignInTaskNewuserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignInTaskNewuserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (DialogSignInTaskNewuserBinding) bind(component, view, R.layout.dialog_sign_in_task_newuser);
    }
}
