/*
 * Declares the view handles and the single bindable MineLikeitItemVM for the item_mine_likeit
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin does the real work through
 * inflateInternal or bind with R.layout.item_mine_likeit. The subclass supplies setVm, which
 * stores the model in mVm and schedules the text update.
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
 * The binding of item_mine_likeit.xml
 */
public abstract class ItemMineLikeitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvNumLabel;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Written by setVm; getVm returns it unchanged, so it is null until a model is set.
     */
    @Bindable
    protected com.jz.jzdj.data.vm.MineLikeitItemVM mVm;

    public ItemMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDesc,
            android.widget.TextView tvNumLabel,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvNumLabel = tvNumLabel;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.data.vm.MineLikeitItemVM vm);

    @Nullable
    public com.jz.jzdj.data.vm.MineLikeitItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root view gets no layout params from a
        // parent, and the caller must add it to a view group itself.
        return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, component);
    }

    public static ItemMineLikeitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineLikeitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineLikeitBinding) bind(component, view, R.layout.item_mine_likeit);
    }
}
