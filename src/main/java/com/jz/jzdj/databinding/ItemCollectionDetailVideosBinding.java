/*
 * Declares the view handles and the three bound variables of the item_collection_detail_videos
 * row, along with the static factories that produce a binding for it. Each view field is final and
 * set once by the constructor from the views a subclass located in the inflated layout. The
 * @Bindable fields mFollow, mPraise and mViewModel are written by the abstract setters, which a
 * subclass implements so that it also schedules a rebind; the getters only return those fields.
 * The inflate overloads create views from R.layout.item_collection_detail_videos through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.lib.common.widget.alpha.UIImageView;

/**
* Base class for inflating item_collection_detail_videos
*/
public abstract class ItemCollectionDetailVideosBinding extends ViewDataBinding {

    /**
     * Starts as null; the getters below return whatever the setter stored last.
     */
    @Bindable
    public FollowVO mFollow;
    @Bindable
    public PraiseVO mPraise;
    @Bindable
    public ExpiryVideoRecommendViewModel mViewModel;
    /**
     * Each final view field below is assigned once in the constructor and is never reassigned
     * afterwards.
     */
    @NonNull
    public final FrameLayout clContainer;
    @NonNull
    public final ConstraintLayout enterInfoLay;
    @NonNull
    public final TextView enterTopText;
    @NonNull
    public final ImageView hotListIcon;
    @NonNull
    public final LottieStateView lsvFollow;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LottieStateView lsvPraise;
    @NonNull
    public final ImageView removeFollowButton;
    @NonNull
    public final ConstraintLayout removeFollowLay;
    @NonNull
    public final LinearLayout vipTagLay;
    @NonNull
    public final LinearLayoutCompat secondaryTags;
    @NonNull
    public final ShadowCardView shadowCard;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final MoreTextView tvDesc;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLook;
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
    @NonNull
    public final UIImageView uvIcon;

    @NonNull
    public final android.widget.ImageView ivShare;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will use. The
     * view arguments are stored as given, so callers must pass them in exactly this parameter
     * order.
     */
    public ItemCollectionDetailVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clContainer
        , ConstraintLayout enterInfoLay
        , TextView enterTopText
        , ImageView hotListIcon
        , LottieStateView lsvFollow
        , ImageView ivCover
        , LottieStateView lsvPraise
        , ImageView removeFollowButton
        , ConstraintLayout removeFollowLay
        , LinearLayout vipTagLay
        , LinearLayoutCompat secondaryTags
        , ShadowCardView shadowCard
        , TextView tvFollow
        , MoreTextView tvDesc
        , TextView tvLike
        , TextView tvLook
        , TextView tvShareCount
        , TaskNodeTipView tvTipsLike
        , TaskNodeTipView tvTipsShare
        , TextView tvTitle
        , AppCompatTextView tvVipTag
        , UIImageView uvIcon
    , android.widget.ImageView ivShare) {
        // Must run first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.enterInfoLay = enterInfoLay;
        this.enterTopText = enterTopText;
        this.hotListIcon = hotListIcon;
        this.lsvFollow = lsvFollow;
        this.ivCover = ivCover;
        this.lsvPraise = lsvPraise;
        this.removeFollowButton = removeFollowButton;
        this.removeFollowLay = removeFollowLay;
        this.vipTagLay = vipTagLay;
        this.secondaryTags = secondaryTags;
        this.shadowCard = shadowCard;
        this.tvFollow = tvFollow;
        this.tvDesc = tvDesc;
        this.tvLike = tvLike;
        this.tvLook = tvLook;
        this.tvShareCount = tvShareCount;
        this.tvTipsLike = tvTipsLike;
        this.tvTipsShare = tvTipsShare;
        this.tvTitle = tvTitle;
        this.tvVipTag = tvVipTag;
        this.uvIcon = uvIcon;
        this.ivShare = ivShare;
    }

    /**
     * Implementations store the value in mFollow and request a rebind; getFollow reads only that
     * field.
     */
    public abstract void setFollow(@Nullable FollowVO follow);

    @Nullable
    public FollowVO getFollow() {
        return mFollow;
    }

    /**
     * Implementations are expected to store the value in mPraise, which getPraise returns.
     */
    public abstract void setPraise(@Nullable PraiseVO praise);

    @Nullable
    public PraiseVO getPraise() {
        return mPraise;
    }

    /**
     * Implementations are expected to store the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ExpiryVideoRecommendViewModel viewModel);

    @Nullable
    public ExpiryVideoRecommendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout resolves to a binding of this type.
        return (ItemCollectionDetailVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_detail_videos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCollectionDetailVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_detail_videos, null, false, component);
    }

    public static ItemCollectionDetailVideosBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionDetailVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for the given view.
        return (ItemCollectionDetailVideosBinding)bind(component, view, R.layout.item_collection_detail_videos);
    }
}
