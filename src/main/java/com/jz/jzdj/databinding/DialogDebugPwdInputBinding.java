/*
 * Abstract binding for the dialog_debug_pwd_input layout. It exposes a confirm view and an
 * EditText as final public fields, which a concrete subclass fills through the constructor.
 * Callers get an instance in one of two ways: the static inflate overloads build the layout, or
 * bind wraps a tree that has already been inflated. The overloads without a component argument
 * take DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding with this layout's id.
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
 * The binding of dialog_debug_pwd_input.xml
 */
public abstract class DialogDebugPwdInputBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View btnConfirm;

    /**
     * Text entry field. Reading its content is left to callers.
     */
    @NonNull
    public final android.widget.EditText etInput;

    /**
     * The local field count goes straight to ViewDataBinding. The subclass passes 0, because
     * nothing is observed.
     */
    public DialogDebugPwdInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnConfirm,
            android.widget.EditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etInput = etInput;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through as Object. A null component is allowed by the annotation.
     */
    @NonNull
    @Deprecated
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout parameters are
     * applied.
     */
    @NonNull
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload, with a null parent and attachToRoot fixed at
        // false.
        return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree already inflated from dialog_debug_pwd_input.
     */
    public static DialogDebugPwdInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugPwdInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, which is why the general result can be cast to
        // this type.
        return (DialogDebugPwdInputBinding) bind(component, view, R.layout.dialog_debug_pwd_input);
    }
}
