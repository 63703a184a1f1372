/*
 * Holds typed references to the eight views of the coin widget dialog layout, among them a Lottie
 * animation view and an inner ConstraintLayout, clContent. Callers get an instance from the
 * inflate or bind overloads. Both delegate to ViewDataBinding with this layout's resource id, and
 * it builds the concrete subclass, which passes the views to the constructor in slot order. The
 * overloads that take no component use DataBindingUtil's default component.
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
 * The binding of dialog_coin_widget.xml
 */
public abstract class DialogCoinWidgetBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.TextView btnDouble;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivFlash;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the concrete subclass, which reads animationView from slot 1
     * through tvTitle from slot 8. clContent is a ConstraintLayout separate from the root.
     */
    public DialogCoinWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            android.widget.TextView btnDouble,
            androidx.constraintlayout.widget.ConstraintLayout clContent,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivFlash,
            android.widget.TextView tvCoin,
            android.widget.TextView tvRemark,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnDouble = btnDouble;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.tvCoin = tvCoin;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, but with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<DialogCoinWidgetBinding>inflateInternal(inflater, R.layout.dialog_coin_widget, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return ViewDataBinding.<DialogCoinWidgetBinding>inflateInternal(inflater, R.layout.dialog_coin_widget, null, false, component);
    }

    public static DialogCoinWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's binding class, which is why the cast to
        // DialogCoinWidgetBinding holds.
        return (DialogCoinWidgetBinding) bind(component, view, R.layout.dialog_coin_widget);
    }
}
