package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Binding for the VIP rights item layout. It exposes the description, icon and title views and
 * declares no variables.
 */
public abstract class LayoutDialogVipRightsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Binds {@code root} to a new binding object using the given data binding component.
     */
    @Deprecated
    public static LayoutDialogVipRightsItemBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The cast holds only while layout_dialog_vip_rights_item maps to this binding class.
        return (LayoutDialogVipRightsItemBinding) ViewDataBinding.bind(component, root, R.layout.layout_dialog_vip_rights_item);
    }

    /**
     * Binds {@code root} to a new binding object using the default data binding component.
     */
    public static LayoutDialogVipRightsItemBinding bind(@NonNull View root) {
        // Uses the process-wide default component, which may be null if none was set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the default data binding component.
     */
    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root view's layout params are taken from root, and the view is added to root only
        // when attachToRoot is true.
        return (LayoutDialogVipRightsItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_dialog_vip_rights_item, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent using the default data binding component.
     */
    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container. They apply once
        // the caller adds it to one.
        return (LayoutDialogVipRightsItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_dialog_vip_rights_item, null, false, component);
    }

    /**
     * The argument order (description, icon, title) must match the bindings slots the subclass
     * passes: 3, 1, 2.
     */
    public LayoutDialogVipRightsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView description, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
