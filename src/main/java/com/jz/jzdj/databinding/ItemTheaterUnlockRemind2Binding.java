/*
 * Declares the binding for item_theater_unlock_remind2, which has no view fields or variables; the
 * static overloads only inflate that layout or wrap a view that is already inflated, and all of
 * them end in ViewDataBinding.inflateInternal or bind.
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
 * The binding of item_theater_unlock_remind2.xml
 */
public abstract class ItemTheaterUnlockRemind2Binding extends ViewDataBinding {
    /**
     * Passes the component, root and local field count straight to ViewDataBinding, since this
     * binding has no views or model of its own to store.
     */
    public ItemTheaterUnlockRemind2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout params to the inflated root.
        return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the result unattached.
        return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, null, false, component);
    }

    public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_theater_unlock_remind2.
        return (ItemTheaterUnlockRemind2Binding) bind(component, view, R.layout.item_theater_unlock_remind2);
    }
}
