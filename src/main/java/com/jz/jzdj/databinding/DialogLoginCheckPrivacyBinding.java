/*
 * Declares the abstract data binding for the privacy check dialog layout. It holds four view
 * references and a bindable viewModel of type WithDrawFailReasonDialogVM. The subclass implements
 * setViewModel, and the static inflate and bind overloads build the subclass through
 * ViewDataBinding with the default component when none is given.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM;

/**
 * The ViewBinding for dialog_login_check_privacy.xml
 */
public abstract class DialogLoginCheckPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmText;

    /**
     * This field is written by the subclass's setViewModel and read back through getViewModel. It
     * stays null until a model is set.
     */
    @Bindable
    public WithDrawFailReasonDialogVM viewModel;

    /**
     * The parameters come in the order close, confirm, content, title, unlike the field order. The
     * subclass's super call must keep this order for the views to land in the right fields.
     */
    public DialogLoginCheckPrivacyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeButton, TextView confirmText, TextView contentText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    /**
     * Each concrete binding decides whether setting the model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable WithDrawFailReasonDialogVM viewModel);

    @Nullable
    public WithDrawFailReasonDialogVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers without a custom component get
        // the app-wide adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.dialog_login_check_privacy through inflateInternal, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, null, false, component);
    }

    public static DialogLoginCheckPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginCheckPrivacyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_login_check_privacy.
        // ViewDataBinding picks the binding class from that layout id.
        return (DialogLoginCheckPrivacyBinding) ViewDataBinding.bind(component, view, R.layout.dialog_login_check_privacy);
    }
}
