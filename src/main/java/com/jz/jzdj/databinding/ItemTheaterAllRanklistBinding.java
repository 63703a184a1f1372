/*
 * Binding type for the item_theater_all_ranklist layout, exposing the tvTitle and tvDesc TextViews
 * and a bindable AllRankListTheaterItemVM named vm. Callers get an instance from the static
 * inflate factories, or attach one to an already inflated view with bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.item_theater_all_ranklist. setVm is abstract, so writing the model and updating the
 * texts is up to the concrete subclass.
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
 * The binding of item_theater_all_ranklist.xml
 */
public abstract class ItemTheaterAllRanklistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Holds the last model given to setVm, or null before that; getVm returns it as is.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM mVm;

    /**
     * Only stores the handles, so callers must pass the TextViews from this layout in the order
     * desc, then title.
     */
    public ItemTheaterAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDesc,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterAllRanklistBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterAllRanklistBinding>inflateInternal(inflater, R.layout.item_theater_all_ranklist, null, false, component);
    }

    public static ItemTheaterAllRanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterAllRanklistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result of bind is cast to this
        // binding type.
        return (ItemTheaterAllRanklistBinding) bind(component, view, R.layout.item_theater_all_ranklist);
    }
}
