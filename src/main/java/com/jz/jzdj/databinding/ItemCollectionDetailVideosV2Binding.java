/*
 * Declares the typed view fields and bindable variables for the item_collection_detail_videos_v2
 * video-card layout, along with the factory methods that produce a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads go
 * through ViewDataBinding.bind on an existing view. Both use the default binding component unless
 * one is passed in. The variable setters are abstract, so the concrete subclass decides how a new
 * FollowVO, PraiseVO or view model reaches the views, and the getters only return the last stored
 * value.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ItemCollectionDetailVideosV2Binding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once in the constructor, from the view tree
     * that the subclass maps, so its reference does not change for the life of the binding.
     */
    @NonNull
    public final TextView all;

    @NonNull
    public final TextView allNum;

    @NonNull
    public final FrameLayout cardContainer;

    @NonNull
    public final TextView curentNum;

    @NonNull
    public final TextView divide;

    @NonNull
    public final ConstraintLayout enterInfoLay;

    @NonNull
    public final TextView enterTopText;

    @NonNull
    public final ImageView hotListIcon;

    @NonNull
    public final LottieStateView ivFollow;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LottieStateView ivPraise;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout llFollowed;

    @NonNull
    public final LinearLayout llVipTag;

    @NonNull
    public final UIConstraintLayout lookAll;

    @NonNull
    public final UIConstraintLayout point;

    /**
     * Field root is a ShadowCardView that the subclass takes from binding slot 0.
     */
    @NonNull
    public final ShadowCardView root;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final MoreTextView tvDesc;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TaskNodeTipView tvTipsLike;

    @NonNull
    public final TaskNodeTipView tvTipsShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVipTag;

    @Bindable
    public FollowVO mFollowVo;

    @Bindable
    public PraiseVO mPraiseVo;

    @Bindable
    public ExpiryVideoRecommendViewModel mRecommendViewModel;

    public ItemCollectionDetailVideosV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView all, TextView allNum, FrameLayout cardContainer, TextView curentNum, TextView divide,
        ConstraintLayout enterInfoLay, TextView enterTopText, ImageView hotListIcon, LottieStateView ivFollow,
        ImageView ivCover, LottieStateView ivPraise, ImageView ivShare, ConstraintLayout llFollowed,
        LinearLayout llVipTag, UIConstraintLayout lookAll, UIConstraintLayout point, ShadowCardView root,
        TextView tvFollow, MoreTextView tvDesc, TextView tvPraise, TextView tvShareCount,
        TaskNodeTipView tvTipsLike, TaskNodeTipView tvTipsShare, TextView tvTitle,
        AppCompatTextView tvVipTag) {
        // _localFieldCount tells the base class how many observable slots to track. The subclass
        // passes 10, matching slots 0 to 9 in its onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.allNum = allNum;
        this.cardContainer = cardContainer;
        this.curentNum = curentNum;
        this.divide = divide;
        this.enterInfoLay = enterInfoLay;
        this.enterTopText = enterTopText;
        this.hotListIcon = hotListIcon;
        this.ivFollow = ivFollow;
        this.ivCover = ivCover;
        this.ivPraise = ivPraise;
        this.ivShare = ivShare;
        this.llFollowed = llFollowed;
        this.llVipTag = llVipTag;
        this.lookAll = lookAll;
        this.point = point;
        this.root = root;
        this.tvFollow = tvFollow;
        this.tvDesc = tvDesc;
        this.tvPraise = tvPraise;
        this.tvShareCount = tvShareCount;
        this.tvTipsLike = tvTipsLike;
        this.tvTipsShare = tvTipsShare;
        this.tvTitle = tvTitle;
        this.tvVipTag = tvVipTag;
    }

    /**
     * Null is accepted here. In the subclass, a null variable leaves every value derived from it
     * at its default (0, false or null) on the next rebind.
     */
    public abstract void setFollowVo(@Nullable FollowVO followVo);

    public abstract void setPraiseVo(@Nullable PraiseVO praiseVo);

    public abstract void setRecommendViewModel(
        @Nullable ExpiryVideoRecommendViewModel recommendViewModel);

    /**
     * The getters return the stored reference and trigger no binding work.
     */
    @Nullable
    public FollowVO getFollowVo() {
        return mFollowVo;
    }

    @Nullable
    public PraiseVO getPraiseVo() {
        return mPraiseVo;
    }

    @Nullable
    public ExpiryVideoRecommendViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }

    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the component overload below with no parent and attachToRoot false, so
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent with attachToRoot false lets LayoutInflater resolve the
        // layout's root parameters against that parent without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here: inflateInternal inflates
        // R.layout.item_collection_detail_videos_v2 and returns the binding created for that
        // layout.
        return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, null, false, component);
    }

    public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view) {
        // bind wraps a view that has already been inflated from this layout instead of inflating a
        // new one. The result of the underlying bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCollectionDetailVideosV2Binding)bind(component, view, R.layout.item_collection_detail_videos_v2);
    }
}
