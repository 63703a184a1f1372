/*
 * Abstract handle for item_collection_all_ranklist that exposes two TextViews and one bindable
 * item model, vm. Code that holds a row calls setVm, which the concrete subclass implements, and
 * the subclass copies the model's title and rank name into the two views. getVm returns the stored
 * model. Each inflate and bind overload ends in the library with this layout id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twin.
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
 * The binding of item_collection_all_ranklist.xml
 */
public abstract class ItemCollectionAllRanklistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRankName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM mVm;

    /**
     * Both views share one type, so a subclass must pass them in this order, rank name first and
     * then title. Swapped arguments would still compile and put each field on the other view.
     */
    public ItemCollectionAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvRankName,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankName = tvRankName;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the model and scheduling a rebind are left to the subclass. null is
     * accepted and clears both texts once the rebind runs.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, null, false, component);
    }

    public static ItemCollectionAllRanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionAllRanklistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds, and this cast narrows it to
        // this type.
        return (ItemCollectionAllRanklistBinding) bind(component, view, R.layout.item_collection_all_ranklist);
    }
}
