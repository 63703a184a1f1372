/*
 * Declares the icon ImageView, title TextView and placeholder View of a title row in the theater
 * list, together with the TabListTitleItemVM it shows, and offers static ways to inflate
 * item_theater_tablist_title or wrap a view that is already inflated. The constructor only stores
 * the views it is given, so the subclass decides which view goes into each field. setVm is left to
 * that subclass; getVm returns whatever it last stored, or null.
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
 * The binding of item_theater_tablist_title.xml
 */
public abstract class ItemTheaterTablistTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View vIconPlaceholder;

    /**
     * Written only through setVm in the subclass, which also notifies observers under BR.vm.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListTitleItemVM mVm;

    public ItemTheaterTablistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvTitle,
            android.view.View vIconPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vIconPlaceholder = vIconPlaceholder;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListTitleItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TabListTitleItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component; with attachToRoot false the root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, null, false, component);
    }

    public static ItemTheaterTablistTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterTablistTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or made for this view, so the view has to be the root of
        // item_theater_tablist_title.
        return (ItemTheaterTablistTitleBinding) bind(component, view, R.layout.item_theater_tablist_title);
    }
}
