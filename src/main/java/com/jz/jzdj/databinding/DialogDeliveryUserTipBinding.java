/*
 * Abstract binding for the dialog_delivery_user_tip layout. It exposes a close ImageView and two
 * TextViews as final public fields set by the constructor. Callers either inflate the layout
 * through the static inflate overloads or wrap an existing tree with bind. The overloads without a
 * component argument use DataBindingUtil's default component and forward to deprecated versions.
 * Those pass R.layout.dialog_delivery_user_tip to ViewDataBinding. A subclass supplies the three
 * views.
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
 * The binding of dialog_delivery_user_tip.xml
 */
public abstract class DialogDeliveryUserTipBinding extends ViewDataBinding {
    /**
     * Declared as an ImageView, unlike the two text fields after it.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvCommit;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Parameters follow field order: ivClose, tvCommit, tvTip. Swapping them in a subclass would
     * put views in the wrong fields.
     */
    public DialogDeliveryUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvCommit,
            android.widget.TextView tvTip) {
        // ViewDataBinding receives the component, root and local field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCommit = tvCommit;
        this.tvTip = tvTip;
    }

    /**
     * When root is not null, it supplies layout parameters, and attachToRoot decides whether the
     * tree is added to it.
     */
    @NonNull
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both parented inflate calls end here with this layout's id.
     */
    @NonNull
    @Deprecated
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, using the given component.
        return ViewDataBinding.<DialogDeliveryUserTipBinding>inflateInternal(inflater, R.layout.dialog_delivery_user_tip, null, false, component);
    }

    /**
     * The view should be the root of an inflated dialog_delivery_user_tip tree.
     */
    public static DialogDeliveryUserTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeliveryUserTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the lookup is keyed by this layout's id, the result can be cast to this type.
        return (DialogDeliveryUserTipBinding) bind(component, view, R.layout.dialog_delivery_user_tip);
    }
}
