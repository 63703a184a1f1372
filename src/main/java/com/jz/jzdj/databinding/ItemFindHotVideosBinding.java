/*
 * Abstract handle for item_find_hot_videos that exposes twenty-four views, plus the binding of an
 * included layout and three bindable variables. The variables are a HotVideoListViewModel, a
 * FollowVO and a PraiseVO. The constructor assigns every argument to a final field once, so the
 * references never change for the life of the binding. Each variable has an abstract setter, left
 * to the concrete subclass, and a getter that returns the protected field. The inflate and bind
 * overloads end in the library with this layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variant.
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
 * The binding of item_find_hot_videos.xml
 */
public abstract class ItemFindHotVideosBinding extends ViewDataBinding {
    /**
     * expandView and tvDesc are both MoreTextView, so only their names tell them apart, and the
     * constructor order must keep them straight.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.MoreTextView expandView;

    /**
     * followView, likeView, lookAll and vipTag are declared as plain View. Only View methods, such
     * as visibility or click listeners, are available on them without a cast.
     */
    @NonNull
    public final android.view.View followView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hotInfoLay;

    /**
     * This is not a view but the binding of an included layout. Its views are reached through that
     * binding's own fields, and its root through getRoot().
     */
    @NonNull
    public final com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare;

    /**
     * ivCollect and ivLike share the LottieStateView type, so only the constructor's argument
     * order keeps them apart.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.LottieStateView ivCollect;

    @NonNull
    public final com.jz.jzdj.ui.view.LottieStateView ivLike;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.ImageView ivVframe;

    @NonNull
    public final com.jz.jzdj.app.gold.view.TaskNodeTipView likeTipView;

    @NonNull
    public final android.view.View likeView;

    @NonNull
    public final android.view.View lookAll;

    @NonNull
    public final android.widget.LinearLayout secondaryTags;

    /**
     * Nine fields, from tvCollectCount to tvTotalEpisodes, share the TextView type. A subclass
     * that swaps two of those arguments still compiles but shows data in the wrong view.
     */
    @NonNull
    public final android.widget.TextView tvCollectCount;

    @NonNull
    public final android.widget.TextView tvCurrentEpisode;

    @NonNull
    public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

    @NonNull
    public final android.widget.TextView tvHotInfo;

    @NonNull
    public final android.widget.TextView tvLikeCount;

    @NonNull
    public final android.widget.TextView tvLook;

    @NonNull
    public final android.widget.TextView tvShareCount;

    @NonNull
    public final android.widget.TextView tvShareNum;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotalEpisodes;

    @NonNull
    public final android.widget.ImageView uvIcon;

    @NonNull
    public final android.widget.FrameLayout videoContainer;

    @NonNull
    public final android.view.View vipTag;

    @Bindable
    protected com.jz.jzdj.ui.viewmodel.HotVideoListViewModel mViewModel;

    @Bindable
    protected com.jz.jzdj.data.response.FollowVO mFollowVO;

    @Bindable
    protected com.jz.jzdj.data.response.PraiseVO mLikeVO;

    /**
     * Parameters follow the alphabetical order of the field names, not their order in the layout,
     * and a subclass must match this order exactly.
     */
    public ItemFindHotVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jz.jzdj.ui.view.MoreTextView expandView,
            android.view.View followView,
            androidx.constraintlayout.widget.ConstraintLayout hotInfoLay,
            com.jz.jzdj.databinding.SimpleBarrageLayoutBinding incBarrageSquare,
            com.jz.jzdj.ui.view.LottieStateView ivCollect,
            com.jz.jzdj.ui.view.LottieStateView ivLike,
            android.widget.ImageView ivShare,
            android.widget.ImageView ivVframe,
            com.jz.jzdj.app.gold.view.TaskNodeTipView likeTipView,
            android.view.View likeView,
            android.view.View lookAll,
            android.widget.LinearLayout secondaryTags,
            android.widget.TextView tvCollectCount,
            android.widget.TextView tvCurrentEpisode,
            com.jz.jzdj.ui.view.MoreTextView tvDesc,
            android.widget.TextView tvHotInfo,
            android.widget.TextView tvLikeCount,
            android.widget.TextView tvLook,
            android.widget.TextView tvShareCount,
            android.widget.TextView tvShareNum,
            android.widget.TextView tvTitle,
            android.widget.TextView tvTotalEpisodes,
            android.widget.ImageView uvIcon,
            android.widget.FrameLayout videoContainer,
            android.view.View vipTag) {
        // _localFieldCount is passed through unchanged. It tells ViewDataBinding how many
        // observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandView = expandView;
        this.followView = followView;
        this.hotInfoLay = hotInfoLay;
        this.incBarrageSquare = incBarrageSquare;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.ivVframe = ivVframe;
        this.likeTipView = likeTipView;
        this.likeView = likeView;
        this.lookAll = lookAll;
        this.secondaryTags = secondaryTags;
        this.tvCollectCount = tvCollectCount;
        this.tvCurrentEpisode = tvCurrentEpisode;
        this.tvDesc = tvDesc;
        this.tvHotInfo = tvHotInfo;
        this.tvLikeCount = tvLikeCount;
        this.tvLook = tvLook;
        this.tvShareCount = tvShareCount;
        this.tvShareNum = tvShareNum;
        this.tvTitle = tvTitle;
        this.tvTotalEpisodes = tvTotalEpisodes;
        this.uvIcon = uvIcon;
        this.videoContainer = videoContainer;
        this.vipTag = vipTag;
    }

    /**
     * Abstract, and null is accepted. The subclass decides how storing a value leads to a rebind.
     */
    public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel);

    @Nullable
    public com.jz.jzdj.ui.viewmodel.HotVideoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This follows the same contract as setViewModel, applied to the FollowVO variable.
     */
    public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);

    @Nullable
    public com.jz.jzdj.data.response.FollowVO getFollowVO() {
        return mFollowVO;
    }

    /**
     * This follows the same contract as setViewModel, applied to the PraiseVO variable.
     */
    public abstract void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO);

    /**
     * Like the other two getters, this returns the protected field directly, so it reflects the
     * last value a subclass stored.
     */
    @Nullable
    public com.jz.jzdj.data.response.PraiseVO getLikeVO() {
        return mLikeVO;
    }

    @NonNull
    public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot true the row is added to root at
        // once, and the returned binding still wraps the layout's own root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindHotVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_videos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is detached and its layout_ attributes
        // stay unapplied until it is added to a parent.
        return ViewDataBinding.<ItemFindHotVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_videos, null, false, component);
    }

    public static ItemFindHotVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindHotVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class the library builds, and this cast narrows that
        // result to this type.
        return (ItemFindHotVideosBinding) bind(component, view, R.layout.item_find_hot_videos);
    }
}
