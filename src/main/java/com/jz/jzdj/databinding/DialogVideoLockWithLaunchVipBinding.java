/*
 * Gives typed handles to the views of the dialog_video_lock_with_launch_vip layout, so callers
 * read fields instead of searching the view tree. The static inflate and bind methods go through
 * ViewDataBinding, which picks the concrete subclass for the layout id. That subclass finds the
 * views and hands them to the constructor here. Every field is final and set once, so the views a
 * binding refers to never change after creation.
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
 * The binding of dialog_video_lock_with_launch_vip.xml
 */
public abstract class DialogVideoLockWithLaunchVipBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgAdUnlock;

    /**
     * Holds the binding of an included loading layout rather than a plain view. The included views
     * are reached through it, and its pending work runs with this binding's.
     */
    @NonNull
    public final com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding incLoading;

    @NonNull
    public final android.widget.FrameLayout layoutGroup;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvEpisodeRange;

    @NonNull
    public final android.widget.TextView tvMore;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvUnlockNum;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together; it does
     * not hold them as children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group vipGroup;

    @NonNull
    public final android.widget.FrameLayout vipLay;

    /**
     * Arguments after the first three must come in exactly this order, since each is stored in the
     * field of the same name. Two of the TextViews swapped would still compile and bind the wrong
     * view.
     */
    public DialogVideoLockWithLaunchVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bgAdUnlock,
            com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding incLoading,
            android.widget.FrameLayout layoutGroup,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvEpisodeRange,
            android.widget.TextView tvMore,
            android.widget.TextView tvPrice,
            android.widget.TextView tvUnlockNum,
            androidx.constraintlayout.widget.Group vipGroup,
            android.widget.FrameLayout vipLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAdUnlock = bgAdUnlock;
        this.incLoading = incLoading;
        this.layoutGroup = layoutGroup;
        this.toolbar = toolbar;
        this.tvEpisodeRange = tvEpisodeRange;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvUnlockNum = tvUnlockNum;
        this.vipGroup = vipGroup;
        this.vipLay = vipLay;
    }

    @NonNull
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. root gives layout parameters, and it becomes the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing attaches the tree here, so the caller must add the returned root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, null, false, component);
    }

    public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that already holds this layout; the layout id selects which binding
        // class the cast receives.
        return (DialogVideoLockWithLaunchVipBinding) bind(component, view, R.layout.dialog_video_lock_with_launch_vip);
    }
}
