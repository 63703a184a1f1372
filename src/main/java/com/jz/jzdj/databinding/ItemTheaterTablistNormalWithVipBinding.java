/*
 * Declares the binding for item_theater_tablist_normal_with_vip, holding cover, description, title
 * and watch-count views and a nullable TabListNormal3cWithTopItemVM. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view
 * through ViewDataBinding.bind, always with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). After creation the caller supplies the
 * model through setVm, which the subclass implements.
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
 * The binding of item_theater_tablist_normal_with_vip.xml
 */
public abstract class ItemTheaterTablistNormalWithVipBinding extends ViewDataBinding {
    /**
     * Cover image view; the subclass locates it by id and writes nothing to it from the model.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Description text, filled from the model during the binding pass.
     */
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Title text, filled from the model during the binding pass.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Watch-count text, filled from the model during the binding pass.
     */
    @NonNull
    public final android.widget.TextView tvWatchNum;

    /**
     * Model read by the binding pass; a null value leaves all three texts empty.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListNormal3cWithTopItemVM mVm;

    /**
     * Views must be passed in cover, description, title, watch-count order to land in the right
     * fields.
     */
    public ItemTheaterTablistNormalWithVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover,
            android.widget.TextView tvDesc,
            android.widget.TextView tvTitle,
            android.widget.TextView tvWatchNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvWatchNum = tvWatchNum;
    }

    /**
     * The subclass stores the model, flags it dirty and queues a rebind.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListNormal3cWithTopItemVM vm);

    /**
     * Returns the stored model without doing any binding work.
     */
    @Nullable
    public com.jz.jzdj.theatertab.model.TabListNormal3cWithTopItemVM getVm() {
        return mVm;
    }

    /**
     * Default-component inflation; root is the parent only when attachToRoot is true.
     */
    @NonNull
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; takes the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, null, false, component);
    }

    /**
     * Wraps an existing view of this layout.
     */
    public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic result of bind for this layout id.
     */
    @Deprecated
    public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterTablistNormalWithVipBinding) bind(component, view, R.layout.item_theater_tablist_normal_with_vip);
    }
}
