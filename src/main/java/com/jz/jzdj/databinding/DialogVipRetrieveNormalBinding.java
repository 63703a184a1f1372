/*
 * Holds typed references to the seven id-bearing views of the dialog_vip_retrieve_normal layout:
 * three buttons, two images and two text views. Each inflate or bind overload without a component
 * forwards to a deprecated twin with DataBindingUtil's default component. Those twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_vip_retrieve_normal and return
 * the result as this type. The fields are final and set once by the subclass constructor, and no
 * variable setters are declared.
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
 * The binding of dialog_vip_retrieve_normal.xml
 */
public abstract class DialogVipRetrieveNormalBinding extends ViewDataBinding {
    /**
     * btnClose, btnConfirm and btnReject are typed as plain View, so using TextView or Button
     * methods on them needs a cast.
     */
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnConfirm;

    @NonNull
    public final android.view.View btnReject;

    @NonNull
    public final android.widget.ImageView ivFirst;

    @NonNull
    public final android.widget.ImageView ivSecond;

    @NonNull
    public final android.widget.TextView tvFirstDesc;

    @NonNull
    public final android.widget.TextView tvSecondDesc;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then copies each
     * view argument to its field. The three View and the two TextView parameters can each be
     * swapped without a compile error, so this order must match the caller's.
     */
    public DialogVipRetrieveNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnClose,
            android.view.View btnConfirm,
            android.view.View btnReject,
            android.widget.ImageView ivFirst,
            android.widget.ImageView ivSecond,
            android.widget.TextView tvFirstDesc,
            android.widget.TextView tvSecondDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnReject = btnReject;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirstDesc = tvFirstDesc;
        this.tvSecondDesc = tvSecondDesc;
    }

    @NonNull
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root with false yields a detached tree; a root with true adds the inflated views
        // to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the root to null and attachToRoot to false, so the tree gets no parent layout
        // params.
        return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, null, false, component);
    }

    public static DialogVipRetrieveNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipRetrieveNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for the layout id to this type by cast.
        return (DialogVipRetrieveNormalBinding) bind(component, view, R.layout.dialog_vip_retrieve_normal);
    }
}
