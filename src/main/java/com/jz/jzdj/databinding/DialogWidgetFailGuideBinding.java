/*
 * Exposes the close image and the learn text of the dialog_widget_fail_guide layout as final
 * fields, set once by the subclass constructor. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to a deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_widget_fail_guide and returns the
 * result as this type. No variable setters are declared.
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
 * The binding of dialog_widget_fail_guide.xml
 */
public abstract class DialogWidgetFailGuideBinding extends ViewDataBinding {
    /**
     * Both view fields are final and non-null and belong to the single layout this binding was
     * built from.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvLearn;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * close image and the learn text in their fields.
     */
    public DialogWidgetFailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvLearn = tvLearn;
    }

    @NonNull
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root and false the tree stays detached; with a root and true the inflated
        // views are added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return ViewDataBinding.<DialogWidgetFailGuideBinding>inflateInternal(inflater, R.layout.dialog_widget_fail_guide, null, false, component);
    }

    public static DialogWidgetFailGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWidgetFailGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding found for the layout id is narrowed to this type by cast.
        return (DialogWidgetFailGuideBinding) bind(component, view, R.layout.dialog_widget_fail_guide);
    }
}
