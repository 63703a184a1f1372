/*
 * Declares the abstract data binding for the login dialog layout, holding final references to its
 * twelve views. The static inflate and bind overloads take the default component when none is
 * given and pass to ViewDataBinding. ViewDataBinding creates the concrete subclass and passes the
 * views in through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The ViewBinding for dialog_login.xml
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkButton;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout checkLayout;

    @NonNull
    public final TextView loginCodeText;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final ImageView topBackground;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView oneKeyLoginText;

    /**
     * The parameter order is a contract with the subclass's super call. Reordering it would
     * silently assign views to the wrong fields, because the arguments are cast from array slots.
     */
    public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checkButton, TextView checkText, ImageView backButton, View divider,
            LinearLayout checkLayout, TextView loginCodeText, AppCompatEditText phoneInput,
            AppCompatEditText passwordInput, ImageView topBackground, TextView titleText,
            TextView subtitleText, TextView oneKeyLoginText) {
        // _localFieldCount sets how many observable slots the base class tracks. The login
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.checkText = checkText;
        this.backButton = backButton;
        this.divider = divider;
        this.checkLayout = checkLayout;
        this.loginCodeText = loginCodeText;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.topBackground = topBackground;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.oneKeyLoginText = oneKeyLoginText;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default DataBindingComponent from DataBindingUtil is used,
        // so binding adapters resolve the same way as elsewhere in the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_login and returns the matching generated
        // binding. It attaches to root only when attachToRoot is true.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind finds the binding class from the layout id. The cast succeeds only
        // if the view was inflated from dialog_login.
        return (DialogLoginBinding) ViewDataBinding.bind(component, view, R.layout.dialog_login);
    }
}
