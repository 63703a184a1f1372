/*
 * Exposes the OK and title text views of dialog_un_with_drawal, plus static factories. No bindable
 * variables are declared, so callers set text and listeners directly. The overloads that take no
 * component fetch DataBindingUtil's default one and delegate to deprecated variants, which inflate
 * or bind R.layout.dialog_un_with_drawal.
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
 * The binding of dialog_un_with_drawal.xml
 */
public abstract class DialogUnWithDrawalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * tvOk comes before tvTitle, and both are TextView, so only the subclass's argument order
     * decides which field gets which view.
     */
    public DialogUnWithDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvOk,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root. When it is false, root is used
        // only for layout parameters.
        return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view.
        return ViewDataBinding.<DialogUnWithDrawalBinding>inflateInternal(inflater, R.layout.dialog_un_with_drawal, null, false, component);
    }

    public static DialogUnWithDrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnWithDrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of R.layout.dialog_un_with_drawal.
        return (DialogUnWithDrawalBinding) bind(component, view, R.layout.dialog_un_with_drawal);
    }
}
