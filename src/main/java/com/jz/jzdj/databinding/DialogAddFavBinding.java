/*
 * Holds three plain View references from the dialog_add_fav layout as final public fields, and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * Overloads that omit a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. The subclass
 * returned looks up the views by id and hands them to the public constructor.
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
 * The binding of dialog_add_fav.xml
 */
public abstract class DialogAddFavBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View r;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.view.View u;

    /**
     * All three parameters share the type View, so the compiler cannot catch arguments given out
     * of order; they must arrive as r, s, u.
     */
    public DialogAddFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View r,
            android.view.View s,
            android.view.View u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.r = r;
        this.s = s;
        this.u = u;
    }

    @NonNull
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the inflated root stays detached until a caller adds it to a
        // container.
        return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, R.layout.dialog_add_fav, null, false, component);
    }

    public static DialogAddFavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddFavBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_add_fav.
        return (DialogAddFavBinding) bind(component, view, R.layout.dialog_add_fav);
    }
}
