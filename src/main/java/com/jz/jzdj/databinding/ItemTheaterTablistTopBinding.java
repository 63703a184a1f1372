/*
 * Declares six views of the top entry in the theater list, three TextViews, a collect icon and two
 * LinearLayouts, along with the TabListTopItemVM it shows. It also offers static ways to inflate
 * item_theater_tablist_top or wrap a view that is already inflated. The constructor stores the
 * views exactly as handed over, so the subclass's argument order decides which view lands in which
 * field. setVm is left to that subclass; getVm returns the last model it stored, or null.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of item_theater_tablist_top.xml
 */
public abstract class ItemTheaterTablistTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCollect;

    @NonNull
    public final android.widget.LinearLayout llCollect;

    @NonNull
    public final android.widget.LinearLayout llPlayVideo;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvWatchNum;

    @Bindable
    protected com.jz.jzdj.theatertab.model.TabListTopItemVM mVm;

    public ItemTheaterTablistTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCollect,
            android.widget.LinearLayout llCollect,
            android.widget.LinearLayout llPlayVideo,
            android.widget.TextView tvDesc,
            android.widget.TextView tvTitle,
            android.widget.TextView tvWatchNum) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are final and set only here, so the same view objects stay with the binding
        // for its whole life.
        this.ivCollect = ivCollect;
        this.llCollect = llCollect;
        this.llPlayVideo = llPlayVideo;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvWatchNum = tvWatchNum;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListTopItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.TabListTopItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the parent gives layout params and is attached
        // to only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTheaterTablistTopBinding>inflateInternal(inflater, R.layout.item_theater_tablist_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.<ItemTheaterTablistTopBinding>inflateInternal(inflater, R.layout.item_theater_tablist_top, null, false, component);
    }

    public static ItemTheaterTablistTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterTablistTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of item_theater_tablist_top.
        return (ItemTheaterTablistTopBinding) bind(component, view, R.layout.item_theater_tablist_top);
    }
}
