/*
 * Declares the typed view holder for dialog_gender_pick and the static factories that build it.
 * The four public TextView fields are set once by the constructor. DialogGenderPickBindingImpl
 * supplies them from an inflated tree. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.dialog_gender_pick. The two bind overloads do the same for a
 * view that is already inflated.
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
 * The binding of dialog_gender_pick.xml
 */
public abstract class DialogGenderPickBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null, so callers can read these four views directly once the binding
     * exists, with no lookup.
     */
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvFemale;

    @NonNull
    public final android.widget.TextView tvMale;

    @NonNull
    public final android.widget.TextView tvUnknown;

    /**
     * Fields are assigned in parameter order. All four share the TextView type, so swapping two
     * arguments would compile but wire the wrong view.
     */
    public DialogGenderPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvFemale,
            android.widget.TextView tvMale,
            android.widget.TextView tvUnknown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvUnknown = tvUnknown;
    }

    @NonNull
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Substitutes the app-wide default binding component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With a null root, layout
        // params from the XML root element are not applied.
        return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, null, false, component);
    }

    public static DialogGenderPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGenderPickBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared bind helper which binding type to create for view. The
        // cast narrows its ViewDataBinding result.
        return (DialogGenderPickBinding) bind(component, view, R.layout.dialog_gender_pick);
    }
}
