/*
 * Abstract binding for the dialog_deliver_user_login_successed layout. It exposes seven views: a
 * Lottie animation view, an inner ConstraintLayout, a close ImageView and four TextViews. The
 * constructor stores each of them once in a final public field. The static inflate overloads
 * create a new tree from this layout, and bind wraps an existing one. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * versions, which pass R.layout.dialog_deliver_user_login_successed to ViewDataBinding. The
 * subclass decides which found view goes into each parameter.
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
 * The binding of dialog_deliver_user_login_successed.xml
 */
public abstract class DialogDeliverUserLoginSuccessedBinding extends ViewDataBinding {
    /**
     * Typed as LottieAnimationView, so playback calls from that library can be made on it
     * directly.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    /**
     * An inner ConstraintLayout, a separate view from the dialog's root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    /**
     * ImageView rather than TextView, so it takes image calls, not text calls.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The four TextView fields follow. Each is set once and cannot be replaced.
     */
    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvCommit;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvWithdrawal;

    /**
     * Seven views in the order the fields are declared. A subclass has to keep this order, or the
     * wrong view lands in a field.
     */
    public DialogDeliverUserLoginSuccessedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            android.widget.ImageView ivClose,
            android.widget.TextView tvCoin,
            android.widget.TextView tvCommit,
            android.widget.TextView tvContent,
            android.widget.TextView tvWithdrawal) {
        // The local field count is handed to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tvCoin = tvCoin;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. Either way, root provides
     * layout parameters when it is not null.
     */
    @NonNull
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Common path for parented inflation, using this layout's id.
     */
    @NonNull
    @Deprecated
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, with the supplied component.
        return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, null, false, component);
    }

    /**
     * Expects the root of a tree already inflated from this layout.
     */
    public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is valid because the binding lookup uses this layout's id.
        return (DialogDeliverUserLoginSuccessedBinding) bind(component, view, R.layout.dialog_deliver_user_login_successed);
    }
}
