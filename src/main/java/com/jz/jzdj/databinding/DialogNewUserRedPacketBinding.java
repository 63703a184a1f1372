/*
 * Exposes eight views of dialog_new_user_red_packet.xml as final fields, three typed TextView and
 * five plain View, and offers static inflate and bind entry points. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.dialog_new_user_red_packet. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it receives, so
 * DialogNewUserRedPacketBindingImpl decides which view fills which field.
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
 * The binding of dialog_new_user_red_packet.xml
 */
public abstract class DialogNewUserRedPacketBinding extends ViewDataBinding {
    /**
     * Field order A, B, C, s, t, w, y, z matches the constructor parameters and the slots 1 to 8
     * that the subclass passes in.
     */
    @NonNull
    public final android.widget.TextView A;

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.widget.TextView C;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.view.View t;

    @NonNull
    public final android.view.View w;

    @NonNull
    public final android.view.View y;

    @NonNull
    public final android.view.View z;

    /**
     * Stores no variable state; _localFieldCount goes to ViewDataBinding unchanged, and each later
     * argument is kept in the field of the same name.
     */
    public DialogNewUserRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView A,
            android.widget.TextView B,
            android.widget.TextView C,
            android.view.View s,
            android.view.View t,
            android.view.View w,
            android.view.View y,
            android.view.View z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.s = s;
        this.t = t;
        this.w = w;
        this.y = y;
        this.z = z;
    }

    @NonNull
    public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.dialog_new_user_red_packet being the layout this class
        // binds.
        return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserRedPacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_red_packet, null, false, component);
    }

    public static DialogNewUserRedPacketBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewUserRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_new_user_red_packet inflation for the cast to hold.
        return (DialogNewUserRedPacketBinding) bind(component, view, R.layout.dialog_new_user_red_packet);
    }
}
