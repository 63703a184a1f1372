/*
 * Gives typed access to the four named views of the privacy dialog layout: one plain View and
 * three TextViews. Callers get an instance either by inflating R.layout.dialog_privacy through an
 * inflate overload or by calling bind on a tree that already holds it. The non-deprecated forms
 * differ from their deprecated twins only in passing DataBindingUtil's default component. Every
 * path therefore ends in the base class's inflateInternal or bind.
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
 * The binding of dialog_privacy.xml
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
    /**
     * This field is declared as View rather than a button type, so only View methods such as click
     * listeners are available without a cast.
     */
    @NonNull
    public final android.view.View agreeButton;

    @NonNull
    public final android.widget.TextView disagreeText;

    @NonNull
    public final android.widget.TextView privacyOneText;

    @NonNull
    public final android.widget.TextView privacyTwoText;

    /**
     * Assigns the four views by position. The three TextView parameters share a type, so passing
     * them out of order compiles and binds the wrong text.
     */
    public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View agreeButton,
            android.widget.TextView disagreeText,
            android.widget.TextView privacyOneText,
            android.widget.TextView privacyTwoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.disagreeText = disagreeText;
        this.privacyOneText = privacyOneText;
        this.privacyTwoText = privacyTwoText;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }

    public static DialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPrivacyBinding) bind(component, view, R.layout.dialog_privacy);
    }
}
