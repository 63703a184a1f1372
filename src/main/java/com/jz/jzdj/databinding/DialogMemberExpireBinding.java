/*
 * Declares the typed view holder for dialog_member_expire and the static factories that create it.
 * Eight public final view fields are set once, in parameter order, by the constructor.
 * DialogMemberExpireBindingImpl fills them from an inflated tree. The inflate and bind overloads
 * that take no component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.dialog_member_expire to inflateInternal or to the
 * shared bind helper.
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
 * The binding of dialog_member_expire.xml
 */
public abstract class DialogMemberExpireBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnView;

    /**
     * An ordinary child view, which the concrete binding reads from slot 2. The binding's actual
     * root is a separate ConstraintLayout reachable through getRoot.
     */
    @NonNull
    public final android.view.View defaultRoot;

    /**
     * icon and payImg are both ImageView, so their order in the constructor is not type-checked.
     */
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView payImg;

    @NonNull
    public final android.widget.TextView tipView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView vTip;

    @NonNull
    public final android.widget.TextView vTitle;

    /**
     * Type pairs repeat: two Views, two ImageViews and four TextViews. An argument swapped within
     * a pair compiles and wires the wrong view.
     */
    public DialogMemberExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnView,
            android.view.View defaultRoot,
            android.widget.ImageView icon,
            android.widget.ImageView payImg,
            android.widget.TextView tipView,
            android.widget.TextView titleView,
            android.widget.TextView vTip,
            android.widget.TextView vTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnView = btnView;
        this.defaultRoot = defaultRoot;
        this.icon = icon;
        this.payImg = payImg;
        this.tipView = tipView;
        this.titleView = titleView;
        this.vTip = vTip;
        this.vTitle = vTitle;
    }

    @NonNull
    public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_member_expire and returns the binding created
        // for its root.
        return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must insert the returned root into a container.
        return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, null, false, component);
    }

    public static DialogMemberExpireBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMemberExpireBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type, and the cast narrows the shared return type.
        return (DialogMemberExpireBinding) bind(component, view, R.layout.dialog_member_expire);
    }
}
