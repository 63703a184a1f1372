/*
 * Base binding for the item_me_banner layout, which has no named views and no variables. It
 * therefore offers only the inflate and bind entry points. Overloads without a component use
 * DataBindingUtil's default, and both inflate forms end in inflateInternal with the layout id.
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
 * The binding of item_me_banner.xml
 */
public abstract class ItemMeBannerBinding extends ViewDataBinding {
    /**
     * No child views are stored; only the root and the observable-field count are passed to the
     * base class.
     */
    public ItemMeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must attach the returned view itself.
        return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, null, false, component);
    }

    public static ItemMeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from item_me_banner.
        return (ItemMeBannerBinding) bind(component, view, R.layout.item_me_banner);
    }
}
