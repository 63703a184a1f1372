/*
 * Holds the improve-button LinearLayout and six TextViews of dialog_coin_bag, and gives static
 * ways to create or attach a binding. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and call their deprecated twins. Those twins hand
 * R.layout.dialog_coin_bag to ViewDataBinding.inflateInternal, or to bind on an existing root.
 * DialogCoinBagBindingImpl casts the seven views from its binding array and passes them to the
 * constructor in a fixed order.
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
 * The binding of dialog_coin_bag.xml
 */
public abstract class DialogCoinBagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llImproveBtn;

    @NonNull
    public final android.widget.TextView tvButton;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvGiveUp;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvSuffix;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters follow the Impl's slots 1 to 7, so tvCoin is slot 3 and tvTitle is slot 7.
     * Six of them are TextViews, so a changed order would put the wrong view in a field without
     * any error.
     */
    public DialogCoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llImproveBtn,
            android.widget.TextView tvButton,
            android.widget.TextView tvCoin,
            android.widget.TextView tvGiveUp,
            android.widget.TextView tvRemark,
            android.widget.TextView tvSuffix,
            android.widget.TextView tvTitle) {
        // The local field count goes to the base class; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llImproveBtn = llImproveBtn;
        this.tvButton = tvButton;
        this.tvCoin = tvCoin;
        this.tvGiveUp = tvGiveUp;
        this.tvRemark = tvRemark;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; it needs a non-null inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not applied,
        // and the returned view is detached.
        return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, component);
    }

    public static DialogCoinBagBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinBagBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of dialog_coin_bag; the layout id tells the binder which type to
        // return for the cast.
        return (DialogCoinBagBinding) bind(component, view, R.layout.dialog_coin_bag);
    }
}
