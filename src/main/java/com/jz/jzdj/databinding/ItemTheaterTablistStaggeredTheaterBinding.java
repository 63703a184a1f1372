/*
 * Declares the binding for item_theater_tablist_staggered_theater: description, number-label,
 * rank-list and title text views, a cover image, and a nullable TabListStaggeredTheaterItemVM.
 * Instances come from the inflate overloads, which reach ViewDataBinding.inflateInternal with this
 * layout id, or from bind on an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVm and maps the model onto the
 * views during its binding pass.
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
 * The binding of item_theater_tablist_staggered_theater.xml
 */
public abstract class ItemTheaterTablistStaggeredTheaterBinding extends ViewDataBinding {
    /**
     * Description text, filled from the model.
     */
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Number-label text, filled from the model.
     */
    @NonNull
    public final android.widget.TextView tvNumLabel;

    /**
     * Rank-list text view; the subclass finds it by id and sets no model value on it.
     */
    @NonNull
    public final android.widget.TextView tvRanklist;

    /**
     * Title text, filled from the model.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Cover image, loaded by the subclass from the model's image URL.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Model for the binding pass; null empties the texts and sends a null URL to the cover.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListStaggeredTheaterItemVM mVm;

    /**
     * Parameter order is description, number label, rank list, title, cover, which differs from
     * the order the fields are assigned; only the parameter order matters to callers.
     */
    public ItemTheaterTablistStaggeredTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDesc,
            android.widget.TextView tvNumLabel,
            android.widget.TextView tvRanklist,
            android.widget.TextView tvTitle,
            android.widget.ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvNumLabel = tvNumLabel;
        this.tvRanklist = tvRanklist;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model, marks it dirty and queues a rebind.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListStaggeredTheaterItemVM vm);

    /**
     * Plain read of the stored model.
     */
    @Nullable
    public com.jz.jzdj.theatertab.model.TabListStaggeredTheaterItemVM getVm() {
        return mVm;
    }

    /**
     * Default-component inflation; root is the parent only when attachToRoot is true.
     */
    @NonNull
    public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, root, attachToRoot, component);
    }

    /**
     * Parentless inflation through the component overload below.
     */
    @NonNull
    public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout.
     */
    public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic bind result for this layout id.
     */
    @Deprecated
    public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterTablistStaggeredTheaterBinding) bind(component, view, R.layout.item_theater_tablist_staggered_theater);
    }
}
