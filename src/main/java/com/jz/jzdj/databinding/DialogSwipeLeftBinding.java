/*
 * Wraps the dialog_swipe_left layout, whose one named view is a Lottie animation view kept in the
 * animationView field. The static inflate overloads and bind pass the layout resource id to
 * ViewDataBinding. ViewDataBinding builds a concrete subclass and hands it the located view.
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
 * The binding of dialog_swipe_left.xml
 */
public abstract class DialogSwipeLeftBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    /**
     * Stores the single view as is and forwards _localFieldCount for the base class's observer
     * tracking.
     */
    public DialogSwipeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    @NonNull
    public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate overloads end here or at the two-argument form, each calling
        // inflateInternal with R.layout.dialog_swipe_left, so every returned binding is for this
        // layout.
        return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment leaves adding the animation view's container to the
        // caller.
        return ViewDataBinding.<DialogSwipeLeftBinding>inflateInternal(inflater, R.layout.dialog_swipe_left, null, false, component);
    }

    public static DialogSwipeLeftBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSwipeLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSwipeLeftBinding) bind(component, view, R.layout.dialog_swipe_left);
    }
}
