/*
 * Holds typed references to the eight views of the red-packet-rain dialog layout and offers static
 * ways to get a binding for it. The inflate overloads create the layout from its resource id, and
 * the bind overloads attach to a view that is already inflated. Both routes end in
 * ViewDataBinding, which picks the concrete subclass for that layout id; the subclass then hands
 * the views to this constructor. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * The binding of dialog_coin_red_packet_rain.xml
 */
public abstract class DialogCoinRedPacketRainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDouble;

    @NonNull
    public final android.widget.TextView ivClose;

    @NonNull
    public final android.widget.ImageView ivFlash;

    @NonNull
    public final android.widget.FrameLayout layoutReward;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView rewardAnimView;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters arrive in the order the concrete subclass reads its mapped slots 1 to 8. Changing
     * this order without changing that caller would put views into the wrong fields, or fail their
     * casts.
     */
    public DialogCoinRedPacketRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnDouble,
            android.widget.TextView ivClose,
            android.widget.ImageView ivFlash,
            android.widget.FrameLayout layoutReward,
            com.airbnb.lottie.LottieAnimationView rewardAnimView,
            android.widget.TextView tvCoin,
            android.widget.TextView tvRemark,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDouble = btnDouble;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.layoutReward = layoutReward;
        this.rewardAnimView = rewardAnimView;
        this.tvCoin = tvCoin;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters; with true, the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built, so the generic type here must match
        // it.
        return ViewDataBinding.<DialogCoinRedPacketRainBinding>inflateInternal(inflater, R.layout.dialog_coin_red_packet_rain, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is unattached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogCoinRedPacketRainBinding>inflateInternal(inflater, R.layout.dialog_coin_red_packet_rain, null, false, component);
    }

    public static DialogCoinRedPacketRainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCoinRedPacketRainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this layout id makes ViewDataBinding build this layout's binding
        // class.
        return (DialogCoinRedPacketRainBinding) bind(component, view, R.layout.dialog_coin_red_packet_rain);
    }
}
