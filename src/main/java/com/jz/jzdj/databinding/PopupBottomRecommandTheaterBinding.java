/*
 * Gives typed access to the single title text of the popup_bottom_recommand_theater layout. Every
 * inflate overload routes to ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads route to ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The tvTitle field is final and set once by the
 * constructor.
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
 * The binding of popup_bottom_recommand_theater.xml
 */
public abstract class PopupBottomRecommandTheaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The constructor is public, but the abstract class can only be built through a subclass;
     * _localFieldCount passes straight to ViewDataBinding.
     */
    public PopupBottomRecommandTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout params and may be null.
        return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, root, attachToRoot, component);
    }

    @NonNull
    public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, null, false, component);
    }

    public static PopupBottomRecommandTheaterBinding bind(@NonNull View view) {
        // Falls back to the default component, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupBottomRecommandTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (PopupBottomRecommandTheaterBinding) bind(component, view, R.layout.popup_bottom_recommand_theater);
    }
}
