/*
 * Abstract binding for R.layout.activity_likeit_appointment that exposes four of its views as
 * public final fields, which the constructor sets from views a concrete subclass has already
 * located. The static bind overload wraps an existing view, and the inflate overloads build a new
 * hierarchy. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated forms, which pass the layout id to ViewDataBinding and cast the result
 * to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeitAppointmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the views are stored as given, with
     * no checks.
     */
    public ActivityLikeitAppointmentBinding(Object bindingComponent, View root, int localFieldCount,
                                               RelativeLayout rlContainer, MagicIndicator magicIndicator, ViewPager2 viewPager,
                                               AppCompatImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.ivBack = ivBack;
    }

    /**
     * The view must belong to this layout for the cast in the two-argument overload to succeed.
     */
    public static ActivityLikeitAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLikeitAppointmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLikeitAppointmentBinding) bind(bindingComponent, view, R.layout.activity_likeit_appointment);
    }

    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the inflated root gets no layout params from a container.
        return (ActivityLikeitAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_likeit_appointment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return (ActivityLikeitAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_likeit_appointment, root, attachToRoot, bindingComponent);
    }
}
