/*
 * Binds one row of the speed setting list: an icon, a badge text and a label text held as final
 * fields, and a SpeedOption as the bindable item. The static bind and inflate methods all delegate
 * to ViewDataBinding with R.layout.speed_setting_item_layout. The shorter forms add
 * DataBindingUtil's default component. Rows are updated by calling the abstract setItem, which the
 * concrete subclass turns into a dirty mark and a scheduled rebind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.setting.speed.SpeedOption;

public abstract class SpeedSettingItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView badgeView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Writing this field directly skips the dirty mark, so the views only follow item changes made
     * through setItem.
     */
    @Bindable
    public SpeedOption item;

    /**
     * The three views arrive in icon, badge, label order, which the subclass takes from mapped
     * bindings 3, 2 and 1.
     */
    public SpeedSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = appCompatImageView;
        this.badgeView = appCompatTextView;
        this.labelView = appCompatTextView2;
    }

    public static SpeedSettingItemLayoutBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeedSettingItemLayoutBinding bindComponent(@NonNull View view, @Nullable Object component) {
        return (SpeedSettingItemLayoutBinding) bind(component, view, R.layout.speed_setting_item_layout);
    }

    @NonNull
    public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing false for attach returns the row itself rather than a parent, so callers must add it
     * to a container.
     */
    @Deprecated
    @NonNull
    public static SpeedSettingItemLayoutBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SpeedSettingItemLayoutBinding) inflateInternal(inflater, R.layout.speed_setting_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SpeedSettingItemLayoutBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SpeedSettingItemLayoutBinding) inflateInternal(inflater, R.layout.speed_setting_item_layout, viewGroup, attachToParent, component);
    }

    @Nullable
    public SpeedOption getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable SpeedOption speedOption);
}
