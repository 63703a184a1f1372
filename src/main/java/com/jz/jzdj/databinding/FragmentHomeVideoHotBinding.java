/*
 * Declares the views of the fragment_home_video_hot layout as public final fields and offers
 * static bind and inflate helpers for that layout. The helpers without a component argument take
 * DataBindingUtil's default component. They forward to the component variants, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_home_video_hot. The constructor
 * stores the 15 views it receives, in the order FragmentHomeVideoHotBindingImpl passes them from
 * its bindings array. In that order hotTopMask comes last, after statusView.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * Binding for the fragment_home_video_hot layout.
 */
public abstract class FragmentHomeVideoHotBinding extends ViewDataBinding {
    /**
     * Slot 14, id collection_tip.
     */
    @NonNull
    public final TextView collectionTip;
    /**
     * Slot 7, id hot_all.
     */
    @NonNull
    public final TextView hotAll;
    @NonNull
    public final RelativeLayout hotAllList;
    /**
     * Slot 8, id hot_list_top. hotVideoList below is slot 10, id hot_video_RV.
     */
    @NonNull
    public final DirectionPreferenceRecyclerView hotListTop;
    /**
     * Slot 11 (hot_look_top); hotLookTopTip below is slot 13.
     */
    @NonNull
    public final UIConstraintLayout hotLookTop;
    @NonNull
    public final UIConstraintLayout hotLookTopTip;
    @NonNull
    public final ImageView hotMore;
    @NonNull
    public final TextView hotTip;
    @NonNull
    public final ImageView hotTopCover;
    /**
     * Slot 15, id hot_top_mask, passed as the constructor's last argument.
     */
    @NonNull
    public final View hotTopMask;
    /**
     * Slot 4, id hot_top_root.
     */
    @NonNull
    public final ConstraintLayout hotTopRoot;
    @NonNull
    public final DirectionPreferenceRecyclerView hotVideoList;
    /**
     * Slot 2 (srl); refreshHeader below is slot 3 (srl_header).
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final HomeFeedRefreshHeader refreshHeader;
    /**
     * Slot 1, id status_view.
     */
    @NonNull
    public final StatusView statusView;

    /**
     * Parameter order differs from field order. hotTopMask comes after statusView, so a caller
     * must match this signature and not the field list.
     */
    public FragmentHomeVideoHotBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView collectionTip, TextView hotAll, RelativeLayout hotAllList,
            DirectionPreferenceRecyclerView hotListTop, UIConstraintLayout hotLookTop,
            UIConstraintLayout hotLookTopTip, ImageView hotMore, TextView hotTip,
            ImageView hotTopCover, ConstraintLayout hotTopRoot,
            DirectionPreferenceRecyclerView hotVideoList, PageRefreshLayout refreshLayout,
            HomeFeedRefreshHeader refreshHeader, StatusView statusView, View hotTopMask) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned first here, but it is the last constructor argument.
        this.hotTopMask = hotTopMask;
        this.collectionTip = collectionTip;
        this.hotAll = hotAll;
        this.hotAllList = hotAllList;
        this.hotListTop = hotListTop;
        this.hotLookTop = hotLookTop;
        this.hotLookTopTip = hotLookTopTip;
        this.hotMore = hotMore;
        this.hotTip = hotTip;
        this.hotTopCover = hotTopCover;
        this.hotTopRoot = hotTopRoot;
        this.hotVideoList = hotVideoList;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.statusView = statusView;
    }

    //region Methods
    /**
     * Binds the already inflated {@code root} with the given component.
     */
    @Deprecated
    public static FragmentHomeVideoHotBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The cast holds only if root came from fragment_home_video_hot.
        return (FragmentHomeVideoHotBinding) ViewDataBinding.bind(component, root, R.layout.fragment_home_video_hot);
    }

    /**
     * Binds the already inflated {@code root} with the default component.
     */
    public static FragmentHomeVideoHotBinding bind(@NonNull View root) {
        // Uses the default component, which can be null.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root} with the given component.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeVideoHotBinding inflateWithComponent(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed here, so only the parent, the attach choice and the component
        // vary.
        return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(layoutInflater, R.layout.fragment_home_video_hot, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, with the default component.
     */
    @NonNull
    public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached form: forwards with no parent and without attaching.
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
    public static FragmentHomeVideoHotBinding inflateWithComponentDetached(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false leaves the root's layout parameters unresolved against any
        // parent.
        return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(layoutInflater, R.layout.fragment_home_video_hot, null, false, component);
    }

    /**
     * Inflates the layout into {@code parent} with the default component.
     */
    @NonNull
    public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as inflateWithComponent with the default component filled in.
        return inflateWithComponent(
                layoutInflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
    //endregion
}
