/*
 * Holds typed references to the fifteen views of the dialog_todaytask layout and to the
 * TodayTaskState it is bound to, and provides the static ways to create one. The inflate overloads
 * that take no component pass the library's default component to their deprecated counterparts.
 * Those counterparts inflate R.layout.dialog_todaytask through ViewDataBinding.inflateInternal,
 * while bind attaches to a view that is already inflated. A concrete subclass supplies setState
 * and decides what the state does to the views. This class only keeps mState and returns it from
 * getState.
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
 * The binding of dialog_todaytask.xml
 */
public abstract class DialogTodaytaskBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View cash;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.view.View moreCoin;

    @NonNull
    public final android.widget.TextView newUserCoinCollection;

    @NonNull
    public final android.widget.FrameLayout piggyBankLayout;

    @NonNull
    public final com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress;

    @NonNull
    public final android.widget.HorizontalScrollView progressScrollView;

    @NonNull
    public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

    @NonNull
    public final android.widget.TextView todayTaskCoinCollection;

    @NonNull
    public final com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView;

    @NonNull
    public final android.widget.TextView tvCash;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvPiggyBankDesc;

    @NonNull
    public final android.widget.TextView tvPiggyBankLimit;

    @NonNull
    public final android.widget.TextView tvPiggyBankReceive;

    @Bindable
    protected com.jz.jzdj.data.vm.TodayTaskState mState;

    public DialogTodaytaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View cash,
            android.widget.ImageView close,
            android.view.View moreCoin,
            android.widget.TextView newUserCoinCollection,
            android.widget.FrameLayout piggyBankLayout,
            com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress,
            android.widget.HorizontalScrollView progressScrollView,
            com.jz.jzdj.ui.view.statusview.StatusView statusView,
            android.widget.TextView todayTaskCoinCollection,
            com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView,
            android.widget.TextView tvCash,
            android.widget.TextView tvCoin,
            android.widget.TextView tvPiggyBankDesc,
            android.widget.TextView tvPiggyBankLimit,
            android.widget.TextView tvPiggyBankReceive) {
        // The local field count tells the base class how many observable fields it may track. Each
        // view argument is stored once, since the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.cash = cash;
        this.close = close;
        this.moreCoin = moreCoin;
        this.newUserCoinCollection = newUserCoinCollection;
        this.piggyBankLayout = piggyBankLayout;
        this.piggyBankProgress = piggyBankProgress;
        this.progressScrollView = progressScrollView;
        this.statusView = statusView;
        this.todayTaskCoinCollection = todayTaskCoinCollection;
        this.todayTaskView = todayTaskView;
        this.tvCash = tvCash;
        this.tvCoin = tvCoin;
        this.tvPiggyBankDesc = tvPiggyBankDesc;
        this.tvPiggyBankLimit = tvPiggyBankLimit;
        this.tvPiggyBankReceive = tvPiggyBankReceive;
    }

    /**
     * The subclass in this package stores the value, flags it dirty and requests a rebind. Null is
     * accepted.
     */
    public abstract void setState(@Nullable com.jz.jzdj.data.vm.TodayTaskState state);

    @Nullable
    public com.jz.jzdj.data.vm.TodayTaskState getState() {
        return mState;
    }

    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, null, false, component);
    }

    public static DialogTodaytaskBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTodaytaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of R.layout.dialog_todaytask.
        return (DialogTodaytaskBinding) bind(component, view, R.layout.dialog_todaytask);
    }
}
