/*
 * Holds the four views of the dialog_teenager_model layout, two image views and two text views, in
 * final fields set by the constructor. The static inflate overloads pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. bind attaches one to a view already
 * inflated from this layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * The binding of dialog_teenager_model.xml
 */
public abstract class DialogTeenagerModelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrowOpen;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvKnow;

    @NonNull
    public final android.widget.TextView tvOpenModel;

    /**
     * Order matters here. ivArrowOpen and ivClose share a type, as do tvKnow and tvOpenModel, so
     * swapped arguments would still compile.
     */
    public DialogTeenagerModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivArrowOpen,
            android.widget.ImageView ivClose,
            android.widget.TextView tvKnow,
            android.widget.TextView tvOpenModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowOpen = ivArrowOpen;
        this.ivClose = ivClose;
        this.tvKnow = tvKnow;
        this.tvOpenModel = tvOpenModel;
    }

    @NonNull
    public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the hierarchy is added to root. With false and a non-null root,
        // root still supplies layout parameters.
        return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root is detached and has no layout parameters from a
        // container.
        return ViewDataBinding.<DialogTeenagerModelBinding>inflateInternal(inflater, R.layout.dialog_teenager_model, null, false, component);
    }

    public static DialogTeenagerModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTeenagerModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_teenager_model.
        return (DialogTeenagerModelBinding) bind(component, view, R.layout.dialog_teenager_model);
    }
}
