/*
 * Declares the typed view holder for dialog_new_recommend_video and its static factories. Seven
 * public final views are assigned once by the constructor, in parameter order: one ImageView, one
 * RecyclerView and five TextViews. The inflate overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.dialog_new_recommend_video. The bind overloads follow the same
 * split for a view that is already inflated.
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
 * The binding of dialog_new_recommend_video.xml
 */
public abstract class DialogNewRecommendVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are attached to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvHighlight;

    @NonNull
    public final android.widget.TextView tvLogin;

    @NonNull
    public final android.widget.TextView tvLookMore;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Five parameters share the TextView type, from tvContent to tvTitle, so any swap among them
     * compiles silently and wires the wrong text view.
     */
    public DialogNewRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            androidx.recyclerview.widget.RecyclerView rvRecommend,
            android.widget.TextView tvContent,
            android.widget.TextView tvHighlight,
            android.widget.TextView tvLogin,
            android.widget.TextView tvLookMore,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvRecommend = rvRecommend;
        this.tvContent = tvContent;
        this.tvHighlight = tvHighlight;
        this.tvLogin = tvLogin;
        this.tvLookMore = tvLookMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root. Otherwise a non-null root only supplies
        // layout params.
        return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, R.layout.dialog_new_recommend_video, null, false, component);
    }

    public static DialogNewRecommendVideoBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewRecommendVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared helper which binding type to build. The cast narrows its
        // ViewDataBinding result to this class.
        return (DialogNewRecommendVideoBinding) bind(component, view, R.layout.dialog_new_recommend_video);
    }
}
