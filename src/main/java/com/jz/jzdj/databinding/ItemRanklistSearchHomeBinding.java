/*
 * Declares the binding type for the item_ranklist_search_home layout, which exposes no view fields
 * and one bindable SearchRankListVM named model. Callers inflate the layout or attach to an
 * existing view through the static factories. The overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which name the layout id. The
 * subclass's setModel fills the row list from the model.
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
 * The binding of item_ranklist_search_home.xml
 */
public abstract class ItemRanklistSearchHomeBinding extends ViewDataBinding {
    /**
     * Set through setModel; getModel returns it as is, and it is null before the first call.
     */
    @Bindable
    protected com.jz.jzdj.search.vm.SearchRankListVM mModel;

    public ItemRanklistSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.jz.jzdj.search.vm.SearchRankListVM model);

    @Nullable
    public com.jz.jzdj.search.vm.SearchRankListVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the root comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, null, false, component);
    }

    /**
     * Binds a view already inflated from item_ranklist_search_home instead of inflating a new one.
     */
    public static ItemRanklistSearchHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRanklistSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRanklistSearchHomeBinding) bind(component, view, R.layout.item_ranklist_search_home);
    }
}
