/*
 * Holds the three named views of the dialog_privacy_cancle layout, one plain View and two
 * TextViews, as public final fields. Instances come from the static inflate overloads, which
 * inflate that layout, or from bind, which attaches to a copy that is already inflated. The
 * default-component overloads simply forward to the deprecated ones. No data variables are
 * declared, so callers drive the dialog by setting text and listeners on these views directly.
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
 * The binding of dialog_privacy_cancle.xml
 */
public abstract class DialogPrivacyCancleBinding extends ViewDataBinding {
    /**
     * Typed as View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View btnAgree;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView tvDisagree;

    public DialogPrivacyCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnAgree,
            android.widget.TextView thirdText,
            android.widget.TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.thirdText = thirdText;
        this.tvDisagree = tvDisagree;
    }

    @NonNull
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a root lets the inflater apply the top view's layout params against that parent.
        // attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyCancleBinding>inflateInternal(inflater, R.layout.dialog_privacy_cancle, null, false, component);
    }

    public static DialogPrivacyCancleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyCancleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyCancleBinding) bind(component, view, R.layout.dialog_privacy_cancle);
    }
}
