/*
 * Wraps the views of the dialog_recommend_widget_guide layout, an ImageView and two TextViews,
 * exposed as final fields. The factories either inflate that layout, optionally under a parent and
 * optionally attached to it, or bind to a view that already carries it. Each default-component
 * overload supplies DataBindingUtil.getDefaultComponent() and defers to the deprecated overload
 * with the same inflater and view arguments. All creation paths therefore meet in
 * ViewDataBinding's inflateInternal or bind.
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
 * The binding of dialog_recommend_widget_guide.xml
 */
public abstract class DialogRecommendWidgetGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvDontRemind;

    /**
     * Takes the views positionally after the base arguments. _localFieldCount is forwarded to the
     * base class and not kept here.
     */
    public DialogRecommendWidgetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvAdd,
            android.widget.TextView tvDontRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAdd = tvAdd;
        this.tvDontRemind = tvDontRemind;
    }

    @NonNull
    public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRecommendWidgetGuideBinding>inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented inflate with root null and attachToRoot false, so the result has no
        // parent.
        return ViewDataBinding.<DialogRecommendWidgetGuideBinding>inflateInternal(inflater, R.layout.dialog_recommend_widget_guide, null, false, component);
    }

    public static DialogRecommendWidgetGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecommendWidgetGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding found for this layout id is of this type.
        return (DialogRecommendWidgetGuideBinding) bind(component, view, R.layout.dialog_recommend_widget_guide);
    }
}
