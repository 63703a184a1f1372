/*
 * Declares the typed view holder for dialog_new_login_guide and its static factories. Three public
 * final views, btnReceive, ivClose and ivTitle, are set once by the constructor.
 * DialogNewLoginGuideBindingImpl supplies them from an inflated tree. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which name R.layout.dialog_new_login_guide.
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
 * The binding of dialog_new_login_guide.xml
 */
public abstract class DialogNewLoginGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnReceive;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivTitle;

    /**
     * ivClose and ivTitle are both ImageView, so passing them in swapped order compiles but wires
     * the wrong views.
     */
    public DialogNewLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnReceive,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
    }

    @NonNull
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. A null root means the XML root's layout params
        // are not applied.
        return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent, so the caller must add the root view.
        return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, null, false, component);
    }

    public static DialogNewLoginGuideBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type for view, and the cast narrows the result.
        return (DialogNewLoginGuideBinding) bind(component, view, R.layout.dialog_new_login_guide);
    }
}
