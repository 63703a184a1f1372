/*
 * Abstract handle for item_find_hot_top_videos that exposes a cover ImageView, a rank ImageView
 * and one bindable HotListItemVM named vm. setVm is left to the concrete subclass, and getVm
 * returns the stored model. Every inflate and bind overload ends in the library with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variant.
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
 * The binding of item_find_hot_top_videos.xml
 */
public abstract class ItemFindHotTopVideosBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivRank;

    @Bindable
    protected com.jz.jzdj.data.vm.HotListItemVM mVm;

    /**
     * ivCover and ivRank share a type, so the subclass must pass them in this order. Swapping them
     * would still compile and attach each field to the other view.
     */
    public ItemFindHotTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover,
            android.widget.ImageView ivRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivRank = ivRank;
    }

    /**
     * Abstract, and null is accepted. The subclass stores the model and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.data.vm.HotListItemVM vm);

    @Nullable
    public com.jz.jzdj.data.vm.HotListItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached until the caller
        // adds it to a parent.
        return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, null, false, component);
    }

    public static ItemFindHotTopVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindHotTopVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class the library builds, and the cast narrows that
        // result to this type.
        return (ItemFindHotTopVideosBinding) bind(component, view, R.layout.item_find_hot_top_videos);
    }
}
