/*
 * Gives typed access to the common empty-state layout: a FrameLayout root holding a button text,
 * an icon and a message text. inflate always inflates unattached and then adds the root itself, so
 * bind receives the layout's own root rather than the parent. bind looks up each child by id and
 * builds the binding only when all three are found. Otherwise it fails with the resource name of
 * the missing id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class StatusLayoutEmptyCommonBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView buttonView;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * rootView and containerView are the same FrameLayout, since bind passes the root for both.
     */
    public StatusLayoutEmptyCommonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView buttonView, @NonNull AppCompatImageView iconView, @NonNull FrameLayout containerView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.containerView = containerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusLayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusLayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the new root instead of the
        // parent, which bind needs. When attachToParent is true, parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.status_layout_empty_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusLayoutEmptyCommonBinding bind(@NonNull View rootView) {
        // id tracks the child currently being sought, so if the icon lookup fails, the exception
        // names R.id.iv_common rather than the button's id.
        int id = R.id.btn_common;
        AppCompatTextView buttonView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_common);
        if (buttonView != null) {
            id = R.id.iv_common;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_common);
            if (iconView != null) {
                FrameLayout containerView = (FrameLayout) rootView;
                id = R.id.tv_common;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_common);
                if (textView != null) {
                    return new StatusLayoutEmptyCommonBinding((FrameLayout) rootView, buttonView, iconView, containerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
