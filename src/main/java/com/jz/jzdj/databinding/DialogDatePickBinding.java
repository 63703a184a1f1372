/*
 * Holds typed references to the date pick dialog layout's views: a DateWheelLayout from the
 * wheelpicker library and two text views. Callers read the chosen date and wire up the buttons
 * through these fields. The inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, which builds the concrete subclass that supplies the three views to the
 * constructor.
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
 * The binding of dialog_date_pick.xml
 */
public abstract class DialogDatePickBinding extends ViewDataBinding {
    @NonNull
    public final com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout dateWheelLayout;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * The concrete subclass must supply the views in this order: the wheel, then cancel, then
     * confirm.
     */
    public DialogDatePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout dateWheelLayout,
            android.widget.TextView tvCancel,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateWheelLayout = dateWheelLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, null, false, component);
    }

    public static DialogDatePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout. The layout id makes ViewDataBinding
        // create the matching class, so the cast holds.
        return (DialogDatePickBinding) bind(component, view, R.layout.dialog_date_pick);
    }
}
