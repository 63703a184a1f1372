/*
 * Declares the binding for item_theater_tablist_theme, exposing a RecyclerView for theaters,
 * description and title texts, and a nullable TabListThemeVM. Instances come from inflate, which
 * routes every overload to ViewDataBinding.inflateInternal with this layout id, or from bind on an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent(). setVm is
 * abstract, so storing the model and refreshing views is left to a subclass.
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
 * The binding of item_theater_tablist_theme.xml
 */
public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {
    /**
     * Nested list of theaters; this class only holds the reference and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTheater;

    /**
     * Description text view, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Title text view, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Bindable model slot, null until setVm runs.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListThemeVM mVm;

    /**
     * Views are passed as list, description, title and stored in the final fields in that order.
     */
    public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvTheater,
            android.widget.TextView tvDesc,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTheater = rvTheater;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * A subclass decides how the model reaches the views; null is accepted.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListThemeVM vm);

    /**
     * Returns the stored model without any binding work.
     */
    @Nullable
    public com.jz.jzdj.theatertab.model.TabListThemeVM getVm() {
        return mVm;
    }

    /**
     * Default-component inflation; attachToRoot controls whether root becomes the parent.
     */
    @NonNull
    public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, through the component overload below.
     */
    @NonNull
    public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, null, false, component);
    }

    /**
     * Wraps an existing view of this layout with the default component.
     */
    public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic bind result, keyed by this layout id.
     */
    @Deprecated
    public static ItemTheaterTablistThemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterTablistThemeBinding) bind(component, view, R.layout.item_theater_tablist_theme);
    }
}
