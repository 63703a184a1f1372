/*
 * Abstract binding type for R.layout.popup_top_msg_container, with static factories that either
 * inflate the layout or bind a view that already exists. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload calls ViewDataBinding to build the concrete binding. No view
 * fields or variables are declared, so callers reach the layout only through the root held by the
 * base class.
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
 * The binding of popup_top_msg_container.xml
 */
public abstract class PopupTopMsgContainerBinding extends ViewDataBinding {
    /**
     * The local field count goes to ViewDataBinding unchanged; the implementing subclass passes 0.
     */
    public PopupTopMsgContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, null, false, component);
    }

    public static PopupTopMsgContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTopMsgContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and the result is cast to this binding type.
        return (PopupTopMsgContainerBinding) bind(component, view, R.layout.popup_top_msg_container);
    }
}
