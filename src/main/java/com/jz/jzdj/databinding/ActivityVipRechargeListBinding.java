/*
 * Holds the six child views of the activity_vip_recharge_list layout and the static factories that
 * inflate or bind that layout. Each factory adds the default component from DataBindingUtil and
 * casts the library's result to this type. ActivityVipRechargeListBindingImpl supplies the views,
 * found by id, to the constructor, which assigns each final field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {
    /**
     * View with id rvRecharge, slot 6 in the Impl.
     */
    @NonNull
    public final RecyclerView rechargeRecycler;

    /**
     * View with id refresh, slot 5.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final StatusView statusView;

    /**
     * View with id ll_toolbar, slot 1, typed as FrameLayout.
     */
    @NonNull
    public final FrameLayout toolbarLayout;

    @NonNull
    public final AppCompatImageView toolbarBack;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Argument order differs from field order, and the Impl passes views by slot position, so a
     * reorder here must be mirrored in the Impl's super call.
     */
    public ActivityVipRechargeListBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, FrameLayout toolbarLayout, PageRefreshLayout refreshLayout,
                                             RecyclerView rechargeRecycler, StatusView statusView,
                                             AppCompatImageView toolbarBack,
                                             AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.refreshLayout = refreshLayout;
        this.rechargeRecycler = rechargeRecycler;
        this.statusView = statusView;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Binds an existing view tree; the cast assumes the layout id maps to this binding class or a
     * subclass of it.
     */
    @Deprecated
    public static ActivityVipRechargeListBinding bindWithComponent(@NonNull View root,
                                                         @Nullable Object bindingComponent) {
        return (ActivityVipRechargeListBinding)bind(bindingComponent, root, R.layout.activity_vip_recharge_list);
    }

    /**
     * Supplies the default component and binds the given view tree.
     */
    public static ActivityVipRechargeListBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only provides layout parameters; with
     * true, the inflated tree is added to it.
     */
    @Deprecated
    @NonNull
    public static ActivityVipRechargeListBinding inflateLegacy(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityVipRechargeListBinding)inflateInternal(inflater, R.layout.activity_vip_recharge_list, root, attachToRoot, component);
    }

    /**
     * Null parent, so the top element gets no layout parameters until it is added to a container.
     */
    @Deprecated
    @NonNull
    public static ActivityVipRechargeListBinding inflateLegacyNoParent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (ActivityVipRechargeListBinding)inflateInternal(inflater, R.layout.activity_vip_recharge_list, null, false, component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant, delegating with the default component.
     */
    @NonNull
    public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLegacyNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
