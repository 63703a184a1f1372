/*
 * Exposes twenty views of dialog_new_vip.xml as final fields and offers static inflate and bind
 * entry points for that layout. The inflate overloads all end in ViewDataBinding.inflateInternal,
 * and the bind overloads in ViewDataBinding.bind, each with R.layout.dialog_new_vip. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is given; DialogNewVipBindingImpl supplies them from its bindings array. No
 * binding variable is declared, so the fields are the whole public state.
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
 * The binding of dialog_new_vip.xml
 */
public abstract class DialogNewVipBinding extends ViewDataBinding {
    /**
     * Twenty fields, each assigned once in the constructor in parameter order;
     * DialogNewVipBindingImpl fills them from slots 1 to 20 in that same order.
     */
    @NonNull
    public final android.view.View alipayHint;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View autoHintBackground;

    @NonNull
    public final android.widget.TextView checkBtn;

    /**
     * clWechatSelect and clZfbSelect are typed ConstraintLayout rather than plain View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

    @NonNull
    public final android.widget.ImageView ivAlipay;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivWechat;

    /**
     * The only RecyclerView in the layout; the subclass casts slot 9 to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    @NonNull
    public final android.widget.TextView tvAgreement;

    @NonNull
    public final android.widget.TextView tvAlipay;

    @NonNull
    public final android.widget.TextView tvAutoHint;

    @NonNull
    public final android.widget.TextView tvPayAction;

    @NonNull
    public final android.widget.TextView tvPayBtn;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvSavePrice;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvWechat;

    /**
     * Last parameter and last field; the subclass takes it from slot 20.
     */
    @NonNull
    public final android.view.View wechatHint;

    /**
     * Beyond the three ViewDataBinding arguments there are twenty view parameters. Adding or
     * reordering one means changing the subclass's super call and its sViewsWithIds slots to
     * match.
     */
    public DialogNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View alipayHint,
            android.view.View autoHintBackground,
            android.widget.TextView checkBtn,
            androidx.constraintlayout.widget.ConstraintLayout clWechatSelect,
            androidx.constraintlayout.widget.ConstraintLayout clZfbSelect,
            android.widget.ImageView ivAlipay,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivWechat,
            androidx.recyclerview.widget.RecyclerView rvGoods,
            android.widget.TextView tvAgreement,
            android.widget.TextView tvAlipay,
            android.widget.TextView tvAutoHint,
            android.widget.TextView tvPayAction,
            android.widget.TextView tvPayBtn,
            android.widget.TextView tvPrice,
            android.widget.TextView tvSavePrice,
            android.widget.TextView tvSubtitle,
            android.widget.TextView tvTitle,
            android.widget.TextView tvWechat,
            android.view.View wechatHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayHint = alipayHint;
        this.autoHintBackground = autoHintBackground;
        this.checkBtn = checkBtn;
        this.clWechatSelect = clWechatSelect;
        this.clZfbSelect = clZfbSelect;
        this.ivAlipay = ivAlipay;
        this.ivClose = ivClose;
        this.ivWechat = ivWechat;
        this.rvGoods = rvGoods;
        this.tvAgreement = tvAgreement;
        this.tvAlipay = tvAlipay;
        this.tvAutoHint = tvAutoHint;
        this.tvPayAction = tvPayAction;
        this.tvPayBtn = tvPayBtn;
        this.tvPrice = tvPrice;
        this.tvSavePrice = tvSavePrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
        this.wechatHint = wechatHint;
    }

    @NonNull
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component so ordinary callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.dialog_new_vip being the layout this class binds.
        return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the root view detached for the
        // caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, null, false, component);
    }

    public static DialogNewVipBinding bind(@NonNull View view) {
        // Binds an already inflated view; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewVipBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of a dialog_new_vip inflation for the cast to hold.
        return (DialogNewVipBinding) bind(component, view, R.layout.dialog_new_vip);
    }
}
