/*
 * Gives typed access to the views of the dialog_sign_in_task_daily layout: two button labels, a
 * check box, a hint text, two image views, a DailySignInProgressBar and a title text. The static
 * inflate and bind methods pass the layout resource id to the ViewDataBinding helpers. Those
 * helpers build a concrete subclass and hand each located view to the constructor, which keeps it
 * in a final public field. The overloads that take no component argument use DataBindingUtil's
 * default component.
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
 * The binding of dialog_sign_in_task_daily.xml
 */
public abstract class DialogSignInTaskDailyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonText;

    @NonNull
    public final android.widget.CheckBox dailySwitch;

    @NonNull
    public final android.widget.TextView hint1Text;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.jz.jzdj.ui.view.signin.DailySignInProgressBar progressBar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tvButton;

    /**
     * Takes the views in the same order as the fields. _localFieldCount tells the base class how
     * many observable fields it has to track.
     */
    public DialogSignInTaskDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView buttonText,
            android.widget.CheckBox dailySwitch,
            android.widget.TextView hint1Text,
            android.widget.ImageView imageView,
            android.widget.ImageView ivClose,
            com.jz.jzdj.ui.view.signin.DailySignInProgressBar progressBar,
            android.widget.TextView titleText,
            android.widget.TextView tvButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.dailySwitch = dailySwitch;
        this.hint1Text = hint1Text;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.tvButton = tvButton;
    }

    @NonNull
    public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root. With a non-null root and
        // false, root still supplies layout parameters for the layout's outer view.
        return ViewDataBinding.<DialogSignInTaskDailyBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout's root attributes are not turned into
        // layout parameters and the view is not attached anywhere.
        return ViewDataBinding.<DialogSignInTaskDailyBinding>inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, null, false, component);
    }

    public static DialogSignInTaskDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignInTaskDailyBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one. The cast
        // relies on the helper returning a binding made for dialog_sign_in_task_daily.
        return (DialogSignInTaskDailyBinding) bind(component, view, R.layout.dialog_sign_in_task_daily);
    }
}
