/*
 * Gives typed access to the dialog_theater_sub_tab_filter layout's close icon, RecyclerView and
 * the confirm and reset labels. It also carries one bindable String, mConfirmText. Writing that
 * string goes through the abstract setConfirmText, which a concrete subclass supplies, while
 * getConfirmText returns the field. Instances come from the static inflate overloads, which hand
 * the layout id to ViewDataBinding, or from bind on a view already inflated from this layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of dialog_theater_sub_tab_filter.xml
 */
public abstract class DialogTheaterSubTabFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvReset;

    @Bindable
    protected java.lang.String mConfirmText;

    /**
     * Views come in field order. The constructor leaves mConfirmText untouched.
     */
    public DialogTheaterSubTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView rv,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    /**
     * Abstract, so the concrete binding decides how the text is stored. Null is an accepted value.
     */
    public abstract void setConfirmText(@Nullable java.lang.String confirmText);

    @Nullable
    public java.lang.String getConfirmText() {
        // Returns whatever was last stored in mConfirmText, or null if nothing has been.
        return mConfirmText;
    }

    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment: the caller adds the returned root view itself.
        return ViewDataBinding.<DialogTheaterSubTabFilterBinding>inflateInternal(inflater, R.layout.dialog_theater_sub_tab_filter, null, false, component);
    }

    public static DialogTheaterSubTabFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTheaterSubTabFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_theater_sub_tab_filter.
        return (DialogTheaterSubTabFilterBinding) bind(component, view, R.layout.dialog_theater_sub_tab_filter);
    }
}
