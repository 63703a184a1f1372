/*
 * Abstract binding for R.layout.activity_login that exposes twelve of its views as public final
 * fields, each set once by the constructor from views a concrete subclass locates. The static bind
 * overloads wrap an existing view, and the inflate overloads build the hierarchy. The overloads
 * without a component plug in DataBindingUtil's default component and delegate to the deprecated
 * forms, which pass the layout id to ViewDataBinding and cast the result. No variables or observed
 * fields are declared here, so this class carries only view references.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final AppCompatEditText loginPhone;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final ImageView checkBtn;

    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivBack, TextView tvTitle, ImageView ivWechat, ImageView ivQq, RelativeLayout rlPhone,
                                   LinearLayout llAgreement, AppCompatEditText loginPhone, TextView tvSendCode, TextView tvLogin,
                                   TextView tvAgreement, TextView tvPrivacy, ImageView checkBtn) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivWechat = ivWechat;
        this.ivQq = ivQq;
        this.rlPhone = rlPhone;
        this.llAgreement = llAgreement;
        this.loginPhone = loginPhone;
        this.tvSendCode = tvSendCode;
        this.tvLogin = tvLogin;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.checkBtn = checkBtn;
    }

    /**
     * Uses the default component. The view's layout must be R.layout.activity_login for the cast
     * in the next overload to hold.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, so the result is a detached
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
}
