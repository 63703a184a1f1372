/*
 * Exposes the close image, a RecyclerView and three text views of the dialog_vip_theater layout as
 * final fields, set once by the subclass constructor. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to a deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_vip_theater and returns the
 * result as this type. No variable setters are declared, so callers fill the views themselves.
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
 * The binding of dialog_vip_theater.xml
 */
public abstract class DialogVipTheaterBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null and belongs to the one layout this binding was built
     * from.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The binding holds only the RecyclerView; its adapter and layout manager have to be set by
     * the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvGet;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view. tvDesc, tvGet and tvTitle share a type, so swapping them here would compile and still
     * mislabel the fields.
     */
    public DialogVipTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView recycler,
            android.widget.TextView tvDesc,
            android.widget.TextView tvGet,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recycler = recycler;
        this.tvDesc = tvDesc;
        this.tvGet = tvGet;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A null root with false gives a detached tree; a root with true adds the inflated views
        // to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes a null root and attachToRoot false.
        return ViewDataBinding.<DialogVipTheaterBinding>inflateInternal(inflater, R.layout.dialog_vip_theater, null, false, component);
    }

    public static DialogVipTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for the layout id to this type by cast.
        return (DialogVipTheaterBinding) bind(component, view, R.layout.dialog_vip_theater);
    }
}
