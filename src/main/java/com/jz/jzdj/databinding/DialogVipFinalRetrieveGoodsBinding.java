/*
 * Exposes fourteen views of dialog_vip_final_retrieve_goods as final fields: eight TextViews, two
 * ImageViews and four plain Views. The layout has no includes, so every field is a direct view.
 * The static inflate and bind methods create an instance through ViewDataBinding. Its concrete
 * subclass finds the views and passes them to the constructor in the declared order.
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
 * The binding of dialog_vip_final_retrieve_goods.xml
 */
public abstract class DialogVipFinalRetrieveGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView A;

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.widget.TextView C;

    @NonNull
    public final android.widget.TextView D;

    @NonNull
    public final android.widget.TextView F;

    @NonNull
    public final android.widget.ImageView G;

    /**
     * Typed as a plain View, like s, t and u, so callers need a cast for anything a View lacks.
     */
    @NonNull
    public final android.view.View H;

    @NonNull
    public final android.widget.TextView I;

    @NonNull
    public final android.widget.TextView J;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.view.View t;

    @NonNull
    public final android.view.View u;

    @NonNull
    public final android.widget.ImageView v;

    @NonNull
    public final android.widget.TextView z;

    /**
     * The subclass passes the views by position, and each is stored in the field named like its
     * parameter. Because the eight TextViews share a type, a change in order would compile and
     * quietly bind the wrong views.
     */
    public DialogVipFinalRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView A,
            android.widget.TextView B,
            android.widget.TextView C,
            android.widget.TextView D,
            android.widget.TextView F,
            android.widget.ImageView G,
            android.view.View H,
            android.widget.TextView I,
            android.widget.TextView J,
            android.view.View s,
            android.view.View t,
            android.view.View u,
            android.widget.ImageView v,
            android.widget.TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.z = z;
    }

    @NonNull
    public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Resolves the default component before delegating. With attachToRoot true, the new tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree, with no parent and so no layout parameters taken from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, null, false, component);
    }

    public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view) {
        // Maps a tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class ViewDataBinding builds, and the cast expects
        // that class.
        return (DialogVipFinalRetrieveGoodsBinding) bind(component, view, R.layout.dialog_vip_final_retrieve_goods);
    }
}
