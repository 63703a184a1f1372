/*
 * Exposes the cover image and title text of the dialog_vip_theater_item layout as final fields,
 * set once by the subclass constructor. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to a deprecated twin. That twin calls ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_vip_theater_item and returns the result as this
 * type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of dialog_vip_theater_item.xml
 */
public abstract class DialogVipTheaterItemBinding extends ViewDataBinding {
    /**
     * Both fields are final and non-null; a new binding is needed for each inflated item view.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * cover image and the title text.
     */
    public DialogVipTheaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent's layout params apply while
        // leaving attachment to the caller; passing true adds the view to the parent at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root, so the item gets no layout params from a parent.
        return ViewDataBinding.<DialogVipTheaterItemBinding>inflateInternal(inflater, R.layout.dialog_vip_theater_item, null, false, component);
    }

    public static DialogVipTheaterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipTheaterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding found for the layout id is narrowed to this type by cast.
        return (DialogVipTheaterItemBinding) bind(component, view, R.layout.dialog_vip_theater_item);
    }
}
