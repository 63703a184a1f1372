/*
 * Declares the binding for item_theater_sub_tab_in_filter_dialog. It holds one public TextView,
 * tvName, and a bindable TheaterSecondaryCateVM field, together with static factories that inflate
 * the layout or bind an existing view. getVm reads the field stored here. setVm is abstract so the
 * concrete binding can mark the variable dirty and request a rebind when it is replaced.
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
 * The binding of item_theater_sub_tab_in_filter_dialog.xml
 */
public abstract class ItemTheaterSubTabInFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM mVm;

    public ItemTheaterSubTabInFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Implementations store the vm and schedule a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component for callers without a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemTheaterSubTabInFilterDialogBinding>inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view.
        return ViewDataBinding.<ItemTheaterSubTabInFilterDialogBinding>inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, null, false, component);
    }

    public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, or the cast fails.
        return (ItemTheaterSubTabInFilterDialogBinding) bind(component, view, R.layout.item_theater_sub_tab_in_filter_dialog);
    }
}
