/*
 * Exposes the three views of the dialog_simple_mode layout, a close icon and two text views, as
 * final fields set once in the constructor. Callers get an instance from the static inflate
 * overloads, which pass the layout id to ViewDataBinding, or from bind for a view that is already
 * inflated.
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
 * The binding of dialog_simple_mode.xml
 */
public abstract class DialogSimpleModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvNo;

    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * The views are passed by position in the order ivClose, tvNo, tvOk. Swapping the two
     * TextViews would compile and silently swap the fields.
     */
    public DialogSimpleModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvNo,
            android.widget.TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvNo = tvNo;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSimpleModeBinding>inflateInternal(inflater, R.layout.dialog_simple_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment: the caller has to add the root view to a container
        // itself.
        return ViewDataBinding.<DialogSimpleModeBinding>inflateInternal(inflater, R.layout.dialog_simple_mode, null, false, component);
    }

    public static DialogSimpleModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSimpleModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_simple_mode.
        return (DialogSimpleModeBinding) bind(component, view, R.layout.dialog_simple_mode);
    }
}
