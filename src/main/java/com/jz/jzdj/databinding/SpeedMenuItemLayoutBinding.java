/*
 * Binds the speed-menu item layout to a single SpeedMenuItem held in the bindable item field. The
 * static bind and inflate entry points all reach ViewDataBinding's bind or inflateInternal with
 * R.layout.speed_menu_item_layout. The shorter forms supply DataBindingUtil's default component.
 * Writes to the item go through the abstract setItem, so the concrete subclass can mark it dirty
 * and schedule a rebind.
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
import com.jz.jzdj.app.player.speed.SpeedMenuItem;

public abstract class SpeedMenuItemLayoutBinding extends ViewDataBinding {

    /**
     * Read by getItem. Assign it only through setItem: writing the field directly marks nothing
     * dirty, so the view keeps its old text, listener and selection.
     */
    @Bindable
    public SpeedMenuItem item;

    public SpeedMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SpeedMenuItemLayoutBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeedMenuItemLayoutBinding bindComponent(@NonNull View view, @Nullable Object component) {
        return (SpeedMenuItemLayoutBinding) bind(component, view, R.layout.speed_menu_item_layout);
    }

    @NonNull
    public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpeedMenuItemLayoutBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the inflated row unattached, and the caller adds
        // it to a container itself.
        return (SpeedMenuItemLayoutBinding) inflateInternal(inflater, R.layout.speed_menu_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SpeedMenuItemLayoutBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SpeedMenuItemLayoutBinding) inflateInternal(inflater, R.layout.speed_menu_item_layout, viewGroup, attachToParent, component);
    }

    @Nullable
    public SpeedMenuItem getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable SpeedMenuItem speedMenuItem);
}
