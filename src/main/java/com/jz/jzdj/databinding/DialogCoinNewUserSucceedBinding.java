/*
 * Holds the close ImageView and the OK and title TextViews of dialog_coin_new_user_succeed, and
 * offers static ways to get a binding. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins give
 * R.layout.dialog_coin_new_user_succeed to ViewDataBinding.inflateInternal for inflating, or to
 * bind for an existing root view.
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
 * The binding of dialog_coin_new_user_succeed.xml
 */
public abstract class DialogCoinNewUserSucceedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the three views in the order received; ivClose is the only ImageView, so the two
     * TextViews depend on their order alone.
     */
    public DialogCoinNewUserSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvOk,
            android.widget.TextView tvTitle) {
        // The local field count is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view; the root's layout_ attributes
        // are not applied yet.
        return ViewDataBinding.<DialogCoinNewUserSucceedBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user_succeed, null, false, component);
    }

    public static DialogCoinNewUserSucceedBinding bind(@NonNull View view) {
        // Attaches to an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinNewUserSucceedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the cast relies on the binder returning this type
        // for the given layout id.
        return (DialogCoinNewUserSucceedBinding) bind(component, view, R.layout.dialog_coin_new_user_succeed);
    }
}
