/*
 * Binds the speed menu layout, exposing its arrow image and LinearLayoutCompat container as final
 * fields and a SpeedViewModel as the bindable viewModel. The static bind and inflate methods all
 * reach ViewDataBinding's bind or inflateInternal for R.layout.speed_menu_layout. The shorter
 * forms fill in DataBindingUtil's default component. The concrete subclass supplies setViewModel
 * and the rebind logic.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.player.speed.SpeedViewModel;

public abstract class SpeedMenuLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @Bindable
    public SpeedViewModel viewModel;

    @NonNull
    public final AppCompatImageView arrowView;

    /**
     * The image and container arrive already cast from the subclass's mapped bindings array, at
     * indices 2 and 1. They are stored here so callers can reach them without view lookups.
     */
    public SpeedMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = appCompatImageView;
        this.container = linearLayoutCompat;
    }

    /**
     * The cast assumes the view was inflated from this layout, so its binding is of this type.
     */
    public static SpeedMenuLayoutBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpeedMenuLayoutBinding bindComponent(@NonNull View view, @Nullable Object component) {
        return (SpeedMenuLayoutBinding) bind(component, view, R.layout.speed_menu_layout);
    }

    @NonNull
    public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attach false, the menu is returned detached and is not laid out
     * against any parent.
     */
    @Deprecated
    @NonNull
    public static SpeedMenuLayoutBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SpeedMenuLayoutBinding) inflateInternal(inflater, R.layout.speed_menu_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SpeedMenuLayoutBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (SpeedMenuLayoutBinding) inflateInternal(inflater, R.layout.speed_menu_layout, viewGroup, attachToParent, component);
    }

    @Nullable
    public SpeedViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable SpeedViewModel speedViewModel);
}
