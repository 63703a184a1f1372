/*
 * Holds direct references to the 24 child views of the activity_video_collection_details layout,
 * plus static factories that either inflate that layout or wrap a view tree that is already
 * inflated. Every factory adds the default component from DataBindingUtil and ends in
 * ViewDataBinding.bind or inflateInternal. The result is cast to this type, so the cast relies on
 * the library returning a subclass such as ActivityVideoCollectionDetailsBindingImpl, which finds
 * the views and passes them to the constructor. Apart from those final view fields, set once in
 * the constructor, the class keeps no state.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ActivityVideoCollectionDetailsBinding extends ViewDataBinding {
    /**
     * View with id fl_ad_bottom, which is slot 24 of the bindings array in the Impl; like every
     * field here it is final and assigned only by the constructor.
     */
    @NonNull
    public final FrameLayout adBottomLayout;
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final UIConstraintLayout collectLayout;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final TextView collectText;

    /**
     * Id collection_list_top, slot 7. collectionVideoRecycler has the same
     * DirectionPreferenceRecyclerView type, so swapping the two constructor arguments would still
     * compile but would exchange the lists.
     */
    @NonNull
    public final DirectionPreferenceRecyclerView collectionListTop;

    @NonNull
    public final UIConstraintLayout collectionLookTopLayout;

    @NonNull
    public final UIConstraintLayout collectionLookTopTipLayout;

    @NonNull
    public final TextView collectionLookUpText;

    @NonNull
    public final TextView collectionTipText;

    @NonNull
    public final ImageView collectionTopCoverImage;

    @NonNull
    public final ConstraintLayout collectionTopRootLayout;

    @NonNull
    public final View collectionTopRootBgView;

    @NonNull
    public final DirectionPreferenceRecyclerView collectionVideoRecycler;

    @NonNull
    public final ConstraintLayout hintOpenVipLayout;

    @NonNull
    public final ImageView rightImage;

    /**
     * Bound to the view whose id is srl (slot 2), not to an id spelled like the field.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    /**
     * Id status_bar, slot 10; statusBarTopPlaceHolder below is status_bar_top, slot 5, and both
     * share one type.
     */
    @NonNull
    public final StatusBarPlaceHolder statusBarPlaceHolder;

    @NonNull
    public final StatusBarPlaceHolder statusBarTopPlaceHolder;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView titleText;

    /**
     * Id title_empty, slot 6, typed as a plain View.
     */
    @NonNull
    public final View titleEmptyView;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Parameters come in a different order from the field declarations, and the Impl passes views
     * strictly by position. Four parameters are ImageViews and four are TextViews, so reordering
     * two of the same type still compiles but would, for example, bind titleText to the tv_collect
     * view. _localFieldCount is the number of observable fields the base class tracks; the Impl
     * passes 0.
     */
    public ActivityVideoCollectionDetailsBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, UIConstraintLayout collectLayout, ConstraintLayout hintOpenVipLayout,
                                                    DirectionPreferenceRecyclerView collectionListTop,
                                                    UIConstraintLayout collectionLookTopLayout,
                                                    UIConstraintLayout collectionLookTopTipLayout,
                                                    TextView collectionLookUpText,
                                                    TextView collectionTipText,
                                                    ImageView collectionTopCoverImage,
                                                    ConstraintLayout collectionTopRootLayout,
                                                    View collectionTopRootBgView,
                                                    DirectionPreferenceRecyclerView collectionVideoRecycler,
                                                    FrameLayout adBottomLayout,
                                                    FrameLayout bottomLayout,
                                                    ImageView backImage,
                                                    ImageView collectImage,
                                                    ImageView rightImage,
                                                    PageRefreshLayout refreshLayout,
                                                    StatusBarPlaceHolder statusBarPlaceHolder,
                                                    StatusBarPlaceHolder statusBarTopPlaceHolder,
                                                    StatusView statusView,
                                                    View titleEmptyView,
                                                    ConstraintLayout topLayout,
                                                    TextView collectText,
                                                    TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectLayout = collectLayout;
        this.hintOpenVipLayout = hintOpenVipLayout;
        this.collectionListTop = collectionListTop;
        this.collectionLookTopLayout = collectionLookTopLayout;
        this.collectionLookTopTipLayout = collectionLookTopTipLayout;
        this.collectionLookUpText = collectionLookUpText;
        this.collectionTipText = collectionTipText;
        this.collectionTopCoverImage = collectionTopCoverImage;
        this.collectionTopRootLayout = collectionTopRootLayout;
        this.collectionTopRootBgView = collectionTopRootBgView;
        this.collectionVideoRecycler = collectionVideoRecycler;
        this.adBottomLayout = adBottomLayout;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.collectImage = collectImage;
        this.rightImage = rightImage;
        this.refreshLayout = refreshLayout;
        this.statusBarPlaceHolder = statusBarPlaceHolder;
        this.statusBarTopPlaceHolder = statusBarTopPlaceHolder;
        this.statusView = statusView;
        this.titleEmptyView = titleEmptyView;
        this.topLayout = topLayout;
        this.collectText = collectText;
        this.titleText = titleText;
    }

    /**
     * Wraps an existing view tree instead of inflating one. The layout id tells the library which
     * binding class to build, and the cast assumes that class is this one or a subclass of it.
     */
    @Deprecated
    public static ActivityVideoCollectionDetailsBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityVideoCollectionDetailsBinding) bind(bindingComponent, root, R.layout.activity_video_collection_details);
    }

    /**
     * Entry point for a view tree inflated elsewhere; it only supplies the default component.
     */
    public static ActivityVideoCollectionDetailsBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, a non-null root only
     * supplies layout parameters for the top element.
     */
    @Deprecated
    @NonNull
    public static ActivityVideoCollectionDetailsBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoCollectionDetailsBinding) inflateInternal(inflater, R.layout.activity_video_collection_details, root, attachToRoot, component);
    }

    /**
     * Passes a null parent with attachToRoot false, so LayoutInflater creates no layout parameters
     * for the top element until a container adopts getRoot().
     */
    @Deprecated
    @NonNull
    public static ActivityVideoCollectionDetailsBinding inflateLegacyNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoCollectionDetailsBinding) inflateInternal(inflater, R.layout.activity_video_collection_details, null, false, component);
    }

    /**
     * Same as inflateLegacy with the default component, for callers that have a parent.
     */
    @NonNull
    public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant; the caller must place getRoot() in a window or container itself.
     */
    @NonNull
    public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateLegacyNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
