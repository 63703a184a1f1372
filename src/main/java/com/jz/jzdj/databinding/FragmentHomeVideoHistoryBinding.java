/*
 * Declares the views of the fragment_home_video_history layout as public final fields and offers
 * static ways to get a binding for that layout. Each bind and inflate variant without a component
 * argument fetches the default component and forwards to the matching component variant. Those
 * variants call ViewDataBinding.bind or inflateInternal with R.layout.fragment_home_video_history.
 * FragmentHomeVideoHistoryBindingImpl fills the fields from its bindings array. There, rootLayout
 * gets the view at slot 4 (id cl_edit), while the real root is kept in that class's own
 * rootLayout3.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

/**
 * Binding for the fragment_home_video_history layout.
 */
public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
    /**
     * Filled from slot 4, id cl_edit, not from the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Filled from slot 2, id refresh.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;
    /**
     * Filled from slot 3, id rv_video.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from slot 1, id statusview.
     */
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final View topLine;
    /**
     * Slot 6 (tv_checked_all) and, below, slot 7 (tv_delete).
     */
    @NonNull
    public final TextView checkAllText;
    @NonNull
    public final TextView deleteText;

    /**
     * Each field is set once here and can't be reassigned, so the view references stay fixed for
     * the binding's lifetime.
     */
    public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, PageRefreshLayout refreshLayout,
            RecyclerView recyclerView, StatusView statusView, View topLine,
            TextView checkAllText, TextView deleteText) {
        // _localFieldCount tells the superclass how many observables this binding may track; the
        // Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.topLine = topLine;
        this.checkAllText = checkAllText;
        this.deleteText = deleteText;
    }

    //region Methods
    /**
     * Binds the already inflated {@code root} with the given component.
     */
    @Deprecated
    public static FragmentHomeVideoHistoryBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast assumes root was inflated from fragment_home_video_history; a view from another
        // layout gives a different binding type.
        return (FragmentHomeVideoHistoryBinding) ViewDataBinding.bind(component, root, R.layout.fragment_home_video_history);
    }

    /**
     * Binds the already inflated {@code root} with the default component.
     */
    public static FragmentHomeVideoHistoryBinding bind(@NonNull View root) {
        // Shortcut that uses the component set through DataBindingUtil, which can be null.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root} with the given component.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeVideoHistoryBinding inflateWithComponent(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed here, so callers choose only the parent, whether to attach and
        // the component.
        return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(layoutInflater, R.layout.fragment_home_video_history, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, with the default component.
     */
    @NonNull
    public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached form: forwards with no parent and no attach.
        return inflateWithComponentDetached(
                layoutInflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Inflates the layout without a parent, with the given component.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeVideoHistoryBinding inflateWithComponentDetached(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false means the root's layout parameters aren't resolved against any
        // parent.
        return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(layoutInflater, R.layout.fragment_home_video_history, null, false, component);
    }

    /**
     * Inflates the layout into {@code parent} with the default component.
     */
    @NonNull
    public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as inflateWithComponent but with the default component filled in.
        return inflateWithComponent(
                layoutInflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
    //endregion
}
