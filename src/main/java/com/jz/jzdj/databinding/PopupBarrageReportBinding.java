/*
 * Gives typed access to the filter FrameLayout and the content text of the barrage report popup
 * layout. Every inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.popup_barrage_report, and every bind overload routes to ViewDataBinding.bind. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(). Both view fields are final
 * and assigned once in the constructor.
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
 * The binding of popup_barrage_report.xml
 */
public abstract class PopupBarrageReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutFilter;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The constructor is public, but the class is abstract, so only a subclass can construct it.
     */
    public PopupBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout layoutFilter,
            android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFilter = layoutFilter;
        this.tvContent = tvContent;
    }

    @NonNull
    public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, root, attachToRoot, component);
    }

    @NonNull
    public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, null, false, component);
    }

    public static PopupBarrageReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupBarrageReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root inflated from this layout.
        return (PopupBarrageReportBinding) bind(component, view, R.layout.popup_barrage_report);
    }
}
