/*
 * Holds the views of dialog_coin_new_user, which are two ImageViews (close and image) and five
 * TextViews, and offers static ways to inflate the layout or attach to an inflated root. Overloads
 * without a component use DataBindingUtil's default component and forward to their deprecated
 * twins, which pass R.layout.dialog_coin_new_user to ViewDataBinding.inflateInternal or to bind.
 * DialogCoinNewUserBindingImpl fills the seven fields from its binding array slots 1 to 7, in the
 * order of this constructor.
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
 * The binding of dialog_coin_new_user.xml
 */
public abstract class DialogCoinNewUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView groupText;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvImproveBtn;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleSuffix;

    /**
     * The order must match the Impl's slots: groupText is 1, ivClose and ivImage are 2 and 3, and
     * tvCoin through tvTitleSuffix are 4 to 7. Swapping two views of the same type would go
     * unnoticed.
     */
    public DialogCoinNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView groupText,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivImage,
            android.widget.TextView tvCoin,
            android.widget.TextView tvImproveBtn,
            android.widget.TextView tvTitle,
            android.widget.TextView tvTitleSuffix) {
        // The Impl passes 0 for the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupText = groupText;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvCoin = tvCoin;
        this.tvImproveBtn = tvImproveBtn;
        this.tvTitle = tvTitle;
        this.tvTitleSuffix = tvTitleSuffix;
    }

    @NonNull
    public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the view is added to root; otherwise root only provides the
        // layout parameters.
        return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes are not applied, and the view comes
        // back detached.
        return ViewDataBinding.<DialogCoinNewUserBinding>inflateInternal(inflater, R.layout.dialog_coin_new_user, null, false, component);
    }

    public static DialogCoinNewUserBinding bind(@NonNull View view) {
        // Attaches to an existing root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of dialog_coin_new_user; the layout id lets the binder return this
        // type for the cast.
        return (DialogCoinNewUserBinding) bind(component, view, R.layout.dialog_coin_new_user);
    }
}
