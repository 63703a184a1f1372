/*
 * Declares the binding type for the item_main_menu_in_main_act layout: one bindable MenuData item,
 * plus static ways to inflate that layout or attach to a view already inflated from it. Every
 * inflate path goes through ViewDataBinding.inflateInternal with that layout id, while the
 * concrete setItem is supplied by a subclass.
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

public abstract class ItemMainMenuInMainActBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem. getItem only reads it back, so it stays null until an
     * item is set.
     */
    @Bindable
    public com.jz.jzdj.ui.view.MainMenu.MenuData item;

    public ItemMainMenuInMainActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.jz.jzdj.ui.view.MainMenu.MenuData getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable com.jz.jzdj.ui.view.MainMenu.MenuData item);

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root is added to the given parent.
     */
    @NonNull
    public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainMenuInMainActBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemMainMenuInMainActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu_in_main_act, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMainMenuInMainActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_menu_in_main_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view inflated from item_main_menu_in_main_act and uses the default binding
     * component.
     */
    public static ItemMainMenuInMainActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainMenuInMainActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMainMenuInMainActBinding)bind(bindingComponent, view, R.layout.item_main_menu_in_main_act);
    }
}
