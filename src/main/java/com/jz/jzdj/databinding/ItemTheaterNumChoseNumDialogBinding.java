/*
 * Declares the binding for the item_theater_num_chose_num_dialog layout. It exposes four public
 * view handles (two ImageViews, a RelativeLayout and a TextView) and static factories that either
 * inflate the layout or attach to a view already inflated from it. Each factory pair has a short
 * form, which supplies DataBindingUtil's default component, that forwards to a deprecated form
 * taking the component explicitly.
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
 * The binding of item_theater_num_chose_num_dialog.xml
 */
public abstract class ItemTheaterNumChoseNumDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLock;

    @NonNull
    public final android.widget.ImageView ivVip;

    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.TextView tvNum;

    public ItemTheaterNumChoseNumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivLock,
            android.widget.ImageView ivVip,
            android.widget.RelativeLayout rlItem,
            android.widget.TextView tvNum) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLock = ivLock;
        this.ivVip = ivVip;
        this.rlItem = rlItem;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers without a custom DataBindingComponent need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. With attachToRoot true the new view is added to root; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<ItemTheaterNumChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ItemTheaterNumChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, null, false, component);
    }

    public static ItemTheaterNumChoseNumDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterNumChoseNumDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, because the cast assumes the binding
        // found for it is of this type.
        return (ItemTheaterNumChoseNumDialogBinding) bind(component, view, R.layout.item_theater_num_chose_num_dialog);
    }
}
