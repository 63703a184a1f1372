/*
 * Holds the cover ImageView and the bindable TabListOperationItemVM of the
 * item_operation_tablist_staggered layout, with static inflate and bind factories for that layout.
 * The plain overloads forward to the deprecated ones with DataBindingUtil's default component, and
 * those call inflateInternal or bind with the layout id. setVm is left to the subclass, which
 * stores the model and loads its image into ivCover.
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
 * The binding of item_operation_tablist_staggered.xml
 */
public abstract class ItemOperationTablistStaggeredBinding extends ViewDataBinding {
    /**
     * Null until setVm runs; getVm simply returns this field.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListOperationItemVM mVm;

    @NonNull
    public final android.widget.ImageView ivCover;

    public ItemOperationTablistStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListOperationItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TabListOperationItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new root is added to root at once; otherwise root, which
        // may be null, only supplies layout params for the inflated view.
        return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, null, false, component);
    }

    public static ItemOperationTablistStaggeredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOperationTablistStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the result of bind is cast to this binding type.
        return (ItemOperationTablistStaggeredBinding) bind(component, view, R.layout.item_operation_tablist_staggered);
    }
}
