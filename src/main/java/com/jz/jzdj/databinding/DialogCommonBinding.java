/*
 * Binds the four text views of the common dialog layout to a single CommonDialogConfig variable.
 * Callers set the config through setConfig, directly or via setVariable with BR.config. The
 * concrete subclass stores it in mConfig and schedules a rebind that fills in texts, visibility,
 * gravity and click listeners. The static inflate and bind overloads all use this layout's id and
 * differ only in parent handling and binding component.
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
 * The binding of dialog_common.xml
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final android.widget.TextView confirmText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.jz.jzdj.ui.dialog.base.CommonDialogConfig mConfig;

    /**
     * The subclass passes these from mapped slots 3, 4, 2 and 1, not in ascending order.
     */
    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancelText,
            android.widget.TextView confirmText,
            android.widget.TextView messageText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * The concrete override stores the value, flags it dirty and queues a rebind. A null config is
     * accepted and hides the title and both buttons.
     */
    public abstract void setConfig(@Nullable com.jz.jzdj.ui.dialog.base.CommonDialogConfig config);

    @Nullable
    public com.jz.jzdj.ui.dialog.base.CommonDialogConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes ViewDataBinding create this layout's binding, so the cast holds.
        return (DialogCommonBinding) bind(component, view, R.layout.dialog_common);
    }
}
