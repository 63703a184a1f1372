/*
 * Declares the typed holder for the item_theater_tab_find_collection layout: two TextView
 * references, a nullable view-model slot, and static factories that inflate or wrap the layout.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The factories without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers get an instance from inflate or bind and then call setVm, which the subclass implements;
 * getVm only reads back what setVm stored.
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
 * The binding of item_theater_tab_find_collection.xml
 */
public abstract class ItemTheaterTabFindCollectionBinding extends ViewDataBinding {
    /**
     * Title and number-label views found in the inflated layout; each is assigned once in the
     * constructor.
     */
    @NonNull
    public final android.widget.TextView tvNumLabel;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM mVm;

    /**
     * Receives views already looked up by the subclass and stores them in the final fields; the
     * component, root and local field count go straight to ViewDataBinding.
     */
    public ItemTheaterTabFindCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNumLabel,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumLabel = tvNumLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which stores vm, marks it dirty and schedules a rebind; null is
     * allowed.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM vm);

    /**
     * Returns the stored model without triggering any binding work; null before the first setVm.
     */
    @Nullable
    public com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the row is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with a caller-chosen component; deprecated in favour of the three-argument
     * form.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTabFindCollectionBinding>inflateInternal(inflater, R.layout.item_theater_tab_find_collection, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, through the component overload below.
     */
    @NonNull
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTabFindCollectionBinding>inflateInternal(inflater, R.layout.item_theater_tab_find_collection, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type; the layout id tells bind which layout
     * the view holds.
     */
    @Deprecated
    public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterTabFindCollectionBinding) bind(component, view, R.layout.item_theater_tab_find_collection);
    }
}
