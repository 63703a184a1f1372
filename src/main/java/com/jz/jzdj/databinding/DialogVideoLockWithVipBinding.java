/*
 * Exposes the views of dialog_vip_video_lock_with_vip as final fields, including the binding of an
 * included loading layout. Callers get an instance from inflate, which builds a new tree, or from
 * bind, which maps a tree already inflated from this layout. Both reach ViewDataBinding, which
 * creates the matching subclass, and that subclass passes the found views to the constructor.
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
 * The binding of dialog_video_lock_with_vip.xml
 */
public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgAdUnlock;

    /**
     * The binding of an included layout; its views are read through it rather than from this
     * class.
     */
    @NonNull
    public final com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding incLoading;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvMore;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvUnlockEpisode;

    @NonNull
    public final android.widget.FrameLayout vipLay;

    /**
     * Typed only as View, so callers can use nothing beyond View methods without a cast.
     */
    @NonNull
    public final android.view.View vipTip;

    /**
     * Each argument after _localFieldCount is stored in the field of the same name. The subclass
     * must pass them in this order, because same-typed views such as the TextViews could be
     * swapped without a compile error.
     */
    public DialogVideoLockWithVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bgAdUnlock,
            com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding incLoading,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvMore,
            android.widget.TextView tvPrice,
            android.widget.TextView tvUnlockEpisode,
            android.widget.FrameLayout vipLay,
            android.view.View vipTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAdUnlock = bgAdUnlock;
        this.incLoading = incLoading;
        this.toolbar = toolbar;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvUnlockEpisode = tvUnlockEpisode;
        this.vipLay = vipLay;
        this.vipTip = vipTip;
    }

    @NonNull
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is false, root only supplies layout parameters for
        // the inflated root.
        return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, null, false, component);
    }

    public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoLockWithVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree; the layout id picks the binding class that the cast
        // expects.
        return (DialogVideoLockWithVipBinding) bind(component, view, R.layout.dialog_video_lock_with_vip);
    }
}
