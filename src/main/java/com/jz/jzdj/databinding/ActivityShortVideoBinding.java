/*
 * Exposes typed references to the short-video player screen's views and holds the
 * ShortVideoViewModel whose LiveData drives some of them. Callers get an instance through inflate
 * or bind, which go through ViewDataBinding to build the concrete subclass. That subclass fills
 * the view fields through the constructor and implements setViewModel, so that assigning a view
 * model both stores it here and schedules a rebind. getViewModel only returns what setViewModel
 * last stored, and nothing in this type reads it otherwise.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

/**
 * Abstract so that setViewModel, which must also mark bindings dirty, is supplied by the
 * implementation. All view fields here are final and set exactly once by the constructor.
 */
public abstract class ActivityShortVideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout adBottom;

    @NonNull
    public final ConstraintLayout clHintOpenVip;

    @NonNull
    public final ConstraintLayout clIgnoreAd;

    @NonNull
    public final ConstraintLayout clIgnoreAdV2;

    @NonNull
    public final FrameLayout flAdBottom;

    @NonNull
    public final FrameLayout flVip;

    @NonNull
    public final FrameLayout flBottomLay;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivScrollArrow;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final ConstraintLayout scrollBottom;

    @NonNull
    public final View scrollVipBg;

    @NonNull
    public final ConstraintLayout shakeView;

    @NonNull
    public final RecyclerView shortVideoRv;

    @NonNull
    public final StatusBarPlaceHolder statusBar;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView tvIgnoreAdDramaText;

    @NonNull
    public final TextView tvIgnoreAdDramaTextV2;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvOpenVipPrice;

    @NonNull
    public final TextView tvOpenVipUnit;

    @NonNull
    public final TextView tvScrollNext;

    @NonNull
    public final TextView tvScrollOpenVip;

    @NonNull
    public final TextView tvScrollOpenVipPrice;

    @NonNull
    public final TextView tvScrollOpenVipUnit;

    @NonNull
    public final TextView tvScrollVipPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVipPrice;

    @NonNull
    public final FrameLayout videoDebug;

    @NonNull
    public final View vipBg;

    @Bindable
    public ShortVideoViewModel mViewModel;

    /**
     * Stores the views that the subclass located. The argument order is fixed and must match the
     * subclass call; note that ivSpeed is passed last even though its field sits among the other
     * image views. Many parameters share TextView, ImageView or ConstraintLayout, so a misordered
     * argument still compiles but binds the wrong widget to the field.
     */
    public ActivityShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout adBottom, ConstraintLayout clHintOpenVip, ConstraintLayout clIgnoreAd,
            ConstraintLayout clIgnoreAdV2, FrameLayout flAdBottom, FrameLayout flVip,
            FrameLayout flBottomLay, ImageView ivArrow, ImageView ivBack, ImageView ivRight,
            ImageView ivScrollArrow, AppCompatImageView ivClose, RelativeLayout rlTop,
            RelativeLayout rlBottom, ConstraintLayout scrollBottom, View scrollVipBg,
            ConstraintLayout shakeView, RecyclerView shortVideoRv, StatusBarPlaceHolder statusBar,
            StatusView statusView, TextView tvIgnoreAdDramaText, TextView tvIgnoreAdDramaTextV2,
            TextView tvNext, TextView tvOpenVip, TextView tvOpenVipPrice, TextView tvOpenVipUnit,
            TextView tvScrollNext, TextView tvScrollOpenVip, TextView tvScrollOpenVipPrice,
            TextView tvScrollOpenVipUnit, TextView tvScrollVipPrice, AppCompatTextView tvTitle,
            TextView tvTime, TextView tvVipPrice, FrameLayout videoDebug, View vipBg, ImageView ivSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBottom = adBottom;
        this.clHintOpenVip = clHintOpenVip;
        this.clIgnoreAd = clIgnoreAd;
        this.clIgnoreAdV2 = clIgnoreAdV2;
        this.flAdBottom = flAdBottom;
        this.flVip = flVip;
        this.flBottomLay = flBottomLay;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivScrollArrow = ivScrollArrow;
        this.ivClose = ivClose;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.scrollBottom = scrollBottom;
        this.scrollVipBg = scrollVipBg;
        this.shakeView = shakeView;
        this.shortVideoRv = shortVideoRv;
        this.statusBar = statusBar;
        this.statusView = statusView;
        this.tvIgnoreAdDramaText = tvIgnoreAdDramaText;
        this.tvIgnoreAdDramaTextV2 = tvIgnoreAdDramaTextV2;
        this.tvNext = tvNext;
        this.tvOpenVip = tvOpenVip;
        this.tvOpenVipPrice = tvOpenVipPrice;
        this.tvOpenVipUnit = tvOpenVipUnit;
        this.tvScrollNext = tvScrollNext;
        this.tvScrollOpenVip = tvScrollOpenVip;
        this.tvScrollOpenVipPrice = tvScrollOpenVipPrice;
        this.tvScrollOpenVipUnit = tvScrollOpenVipUnit;
        this.tvScrollVipPrice = tvScrollVipPrice;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvVipPrice = tvVipPrice;
        this.videoDebug = videoDebug;
        this.vipBg = vipBg;
        this.ivSpeed = ivSpeed;
    }

    /**
     * Implemented by the subclass, which also flags a rebind so the screen shows the new model's
     * LiveData values.
     */
    public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none has been set yet.
     */
    @Nullable
    public ShortVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_short_video with an explicit component, attaching to root only when
     * attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static ActivityShortVideoBinding inflateWithComponent(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityShortVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching. The caller places the root view, as an
     * activity does with setContentView.
     */
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component, which is null unless one was registered through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityShortVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from activity_short_video instead of inflating the layout
     * again.
     */
    @Deprecated
    public static ActivityShortVideoBinding bindWithComponent(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        return (ActivityShortVideoBinding)bind(bindingComponent, view, R.layout.activity_short_video);
    }

    /**
     * Default-component form of bindWithComponent, for views inflated elsewhere.
     */
    public static ActivityShortVideoBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixed to a null parent and no attachment, which is what the single-argument inflate relies
     * on.
     */
    @Deprecated
    @NonNull
    public static ActivityShortVideoBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityShortVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_short_video, null, false, bindingComponent);
    }
}
