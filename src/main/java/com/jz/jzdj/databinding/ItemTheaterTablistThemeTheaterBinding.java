/*
 * Declares the three views of a theater entry in the theme list and the TabListNormalTheaterItemVM
 * it shows, plus static ways to inflate item_theater_tablist_theme_theater or wrap a view that is
 * already inflated. The constructor only stores the views it is handed, so the subclass decides
 * which inflated view goes into each field. setVm is left to that subclass, which also writes mVm;
 * getVm only reads it back. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * The binding of item_theater_tablist_theme_theater.xml
 */
public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNumLabel;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView ivCover;

    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM mVm;

    public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNumLabel,
            android.widget.TextView tvTitle,
            android.widget.ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumLabel = tvNumLabel;
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the parent only lends layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root gets no layout params from
        // a parent and is not attached anywhere.
        return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, null, false, component);
    }

    public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to be the root of
        // item_theater_tablist_theme_theater.
        return (ItemTheaterTablistThemeTheaterBinding) bind(component, view, R.layout.item_theater_tablist_theme_theater);
    }
}
