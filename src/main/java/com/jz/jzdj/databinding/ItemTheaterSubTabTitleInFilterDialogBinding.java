/*
 * Declares the binding for item_theater_sub_tab_title_in_filter_dialog. It exposes a public
 * TextView, tvTitle, and a bindable TheaterSecondaryCateTitleVM field, and provides static
 * factories that inflate the layout or bind an already inflated view. The field lives here so
 * getVm can return it. setVm is abstract so the concrete binding can flag the change and schedule
 * a rebind.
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
 * The binding of item_theater_sub_tab_title_in_filter_dialog.xml
 */
public abstract class ItemTheaterSubTabTitleInFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.jz.jzdj.theatertab.model.TheaterSecondaryCateTitleVM mVm;

    public ItemTheaterSubTabTitleInFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the vm and request a rebind. Null is permitted.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TheaterSecondaryCateTitleVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TheaterSecondaryCateTitleVM getVm() {
        // Null until setVm is first called.
        return mVm;
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. attachToRoot chooses between joining root and only borrowing
        // its layout parameters.
        return ViewDataBinding.<ItemTheaterSubTabTitleInFilterDialogBinding>inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached view without parent layout parameters.
        return ViewDataBinding.<ItemTheaterSubTabTitleInFilterDialogBinding>inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, null, false, component);
    }

    public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ItemTheaterSubTabTitleInFilterDialogBinding) bind(component, view, R.layout.item_theater_sub_tab_title_in_filter_dialog);
    }
}
