/*
 * Declares a binding for item_theater_tab_secondary_cate that exposes no view fields and no
 * bindable variable, so it only inflates or wraps the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * The binding of item_theater_tab_secondary_cate.xml
 */
public abstract class ItemTheaterTabSecondaryCateBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; there are no child views to store.
     */
    public ItemTheaterTabSecondaryCateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Default-component inflation; attachToRoot decides whether the view is added to root or root
     * only provides layout parameters.
     */
    @NonNull
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTabSecondaryCateBinding>inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, root, attachToRoot, component);
    }

    /**
     * Parentless inflation that is never attached.
     */
    @NonNull
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTabSecondaryCateBinding>inflateInternal(inflater, R.layout.item_theater_tab_secondary_cate, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding.bind which layout the view holds; the result is cast to
     * this type.
     */
    @Deprecated
    public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterTabSecondaryCateBinding) bind(component, view, R.layout.item_theater_tab_secondary_cate);
    }
}
