/*
 * Declares the typed view holder for dialog_member_experience and its static factories. Seven
 * public final view fields, named by single letters, are assigned once by the constructor in
 * declaration order. DialogMemberExperienceBindingImpl supplies them from an inflated tree. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.dialog_member_experience
 * to inflateInternal or to the shared bind helper.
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
 * The binding of dialog_member_experience.xml
 */
public abstract class DialogMemberExperienceBinding extends ViewDataBinding {
    /**
     * Each of these fields is final and annotated non-null, so it is readable as soon as the
     * binding exists.
     */
    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.view.View F;

    @NonNull
    public final android.widget.TextView H;

    @NonNull
    public final android.view.View s;

    @NonNull
    public final android.widget.ImageView t;

    @NonNull
    public final android.widget.TextView x;

    @NonNull
    public final android.view.View y;

    /**
     * Three parameters are TextView and three are View, so swapping two of the same type compiles
     * silently. Only the ImageView slot is checked by type.
     */
    public DialogMemberExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView B,
            android.view.View F,
            android.widget.TextView H,
            android.view.View s,
            android.widget.ImageView t,
            android.widget.TextView x,
            android.view.View y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.F = F;
        this.H = H;
        this.s = s;
        this.t = t;
        this.x = x;
        this.y = y;
    }

    @NonNull
    public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Substitutes the default component registered with DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the XML root's layout params are not applied.
        return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree without a parent, so attaching the returned root view is the caller's
        // job.
        return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, null, false, component);
    }

    public static DialogMemberExperienceBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMemberExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared helper which binding type to build, and the cast narrows
        // its return type.
        return (DialogMemberExperienceBinding) bind(component, view, R.layout.dialog_member_experience);
    }
}
