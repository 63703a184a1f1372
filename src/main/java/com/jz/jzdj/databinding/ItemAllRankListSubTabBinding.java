/*
 * Abstract handle for item_all_rank_list_sub_tab that has no named views and no variables, so
 * callers use it for its root view. Every inflate and bind overload ends in the library with this
 * layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variant. The concrete subclass the library picks is returned cast to
 * this type.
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
 * The binding of item_all_rank_list_sub_tab.xml
 */
public abstract class ItemAllRankListSubTabBinding extends ViewDataBinding {
    /**
     * Forwards straight to ViewDataBinding. _localFieldCount is the number of observable fields
     * the subclass tracks, and the subclass passes 0.
     */
    public ItemAllRankListSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached, and its layout_
        // attributes stay unapplied until it is added to a parent.
        return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, null, false, component);
    }

    public static ItemAllRankListSubTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllRankListSubTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout, because the layout id decides
        // which binding class the library creates.
        return (ItemAllRankListSubTabBinding) bind(component, view, R.layout.item_all_rank_list_sub_tab);
    }
}
