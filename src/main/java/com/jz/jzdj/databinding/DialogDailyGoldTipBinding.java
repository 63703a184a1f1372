/*
 * Holds typed references to the seven views of the daily gold tip dialog layout: one close image
 * and six text views. There are no binding variables, so callers set text and listeners on these
 * fields directly. Instances come from the inflate or bind overloads, which pass this layout's id
 * to ViewDataBinding. It builds the concrete subclass, and that subclass calls the constructor
 * with the views in slot order.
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
 * The binding of dialog_daily_gold_tip.xml
 */
public abstract class DialogDailyGoldTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvDontRemind;

    @NonNull
    public final android.widget.TextView tvGetCoin;

    @NonNull
    public final android.widget.TextView tvPrefix;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The order must match the subclass, which reads ivClose from slot 1 through tvTitle from slot
     * 7. A mismatch would store views under the wrong names or fail a cast.
     */
    public DialogDailyGoldTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvCoin,
            android.widget.TextView tvDontRemind,
            android.widget.TextView tvGetCoin,
            android.widget.TextView tvPrefix,
            android.widget.TextView tvSubTitle,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCoin = tvCoin;
        this.tvDontRemind = tvDontRemind;
        this.tvGetCoin = tvGetCoin;
        this.tvPrefix = tvPrefix;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default DataBindingUtil component is substituted for the missing argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the new view is added to it or only sized
        // by it.
        return ViewDataBinding.<DialogDailyGoldTipBinding>inflateInternal(inflater, R.layout.dialog_daily_gold_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to place the returned root.
        return ViewDataBinding.<DialogDailyGoldTipBinding>inflateInternal(inflater, R.layout.dialog_daily_gold_tip, null, false, component);
    }

    public static DialogDailyGoldTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDailyGoldTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the layout id is what makes the cast
        // valid.
        return (DialogDailyGoldTipBinding) bind(component, view, R.layout.dialog_daily_gold_tip);
    }
}
