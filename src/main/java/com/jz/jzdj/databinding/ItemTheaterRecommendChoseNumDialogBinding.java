/*
 * Declares the binding for item_theater_recommend_chose_num_dialog. It exposes an ImageView named
 * cover and a TextView named title, and provides static factories to inflate the layout or wrap a
 * view already inflated from it. Each short factory fills in DataBindingUtil's default component
 * and delegates to the deprecated overload that accepts one.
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
 * The binding of item_theater_recommend_chose_num_dialog.xml
 */
public abstract class ItemTheaterRecommendChoseNumDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;

    @NonNull
    public final android.widget.TextView title;

    public ItemTheaterRecommendChoseNumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView cover,
            android.widget.TextView title) {
        // The base class receives _localFieldCount, the number of observable fields to watch,
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.title = title;
    }

    @NonNull
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. attachToRoot decides whether the view is added to root or only
        // takes layout parameters from it.
        return ViewDataBinding.<ItemTheaterRecommendChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterRecommendChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<ItemTheaterRecommendChoseNumDialogBinding>inflateInternal(inflater, R.layout.item_theater_recommend_chose_num_dialog, null, false, component);
    }

    public static ItemTheaterRecommendChoseNumDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterRecommendChoseNumDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemTheaterRecommendChoseNumDialogBinding) bind(component, view, R.layout.item_theater_recommend_chose_num_dialog);
    }
}
