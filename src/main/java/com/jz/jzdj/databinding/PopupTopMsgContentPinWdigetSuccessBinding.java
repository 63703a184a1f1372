/*
 * Abstract binding type for R.layout.popup_top_msg_content_pin_wdiget_success, with static
 * factories that inflate the layout or bind a view that already exists. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with this layout's id. The
 * type declares no view fields or variables, so callers use only the root that ViewDataBinding
 * holds.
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
 * The binding of popup_top_msg_content_pin_wdiget_success.xml
 */
public abstract class PopupTopMsgContentPinWdigetSuccessBinding extends ViewDataBinding {
    /**
     * The local field count is passed to ViewDataBinding as given; the subclass passes 0 because
     * nothing is observed.
     */
    public PopupTopMsgContentPinWdigetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root only provides
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupTopMsgContentPinWdigetSuccessBinding>inflateInternal(inflater, R.layout.popup_top_msg_content_pin_wdiget_success, root, attachToRoot, component);
    }

    @NonNull
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and continues in the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller is responsible for placing the returned root in a
        // view tree.
        return ViewDataBinding.<PopupTopMsgContentPinWdigetSuccessBinding>inflateInternal(inflater, R.layout.popup_top_msg_content_pin_wdiget_success, null, false, component);
    }

    public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id and casts the result to this type.
        return (PopupTopMsgContentPinWdigetSuccessBinding) bind(component, view, R.layout.popup_top_msg_content_pin_wdiget_success);
    }
}
