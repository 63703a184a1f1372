/*
 * Declares the binding for item_theater_ranklist_search_home. It holds two public TextViews, a
 * bindable SearchRankListTheaterItemVM field and static factories that inflate the layout or bind
 * an existing view. The model field lives here so getModel can read it. setModel is abstract so
 * that the concrete binding can mark the model dirty and schedule a rebind whenever it changes.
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
 * The binding of item_theater_ranklist_search_home.xml
 */
public abstract class ItemTheaterRanklistSearchHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRankNum;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.jz.jzdj.search.vm.SearchRankListTheaterItemVM mModel;

    public ItemTheaterRanklistSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvRankNum, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankNum = tvRankNum;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and request a rebind. Null is allowed.
     */
    public abstract void setModel(@Nullable com.jz.jzdj.search.vm.SearchRankListTheaterItemVM model);

    @Nullable
    public com.jz.jzdj.search.vm.SearchRankListTheaterItemVM getModel() {
        // Returns the last model set, or null before any setModel call.
        return mModel;
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component so no custom DataBindingComponent is required.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. With attachToRoot true the view joins root; otherwise root only
        // lends layout parameters.
        return ViewDataBinding.<ItemTheaterRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new view detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemTheaterRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, null, false, component);
    }

    public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast to this binding type fails.
        return (ItemTheaterRanklistSearchHomeBinding) bind(component, view, R.layout.item_theater_ranklist_search_home);
    }
}
