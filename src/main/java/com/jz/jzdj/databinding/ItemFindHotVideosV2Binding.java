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
 * The binding of item_find_hot_videos_v2.xml
 */
public abstract class ItemFindHotVideosV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView all;

    @NonNull
    public final android.widget.TextView allNum;

    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.widget.FrameLayout clContainer;

    @NonNull
    public final android.widget.TextView curentNum;

    @NonNull
    public final android.widget.TextView divide;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hotInfoLay;

    @NonNull
    public final android.widget.ImageView hotListIcon;

    @NonNull
    public final android.widget.TextView hotTopText;

    @NonNull
    public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding barrageLayout;

    @NonNull
    public final com.jz.jzdj.ui.view.LottieStateView followImg;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final com.jz.jzdj.ui.view.LottieStateView favoriteImg;

    @NonNull
    public final android.widget.ImageView imgTips;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlContent;

    @NonNull
    public final android.widget.LinearLayout llVipTag;

    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout lookAll;

    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout point;

    @NonNull
    public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

    @NonNull
    public final android.widget.TextView tvTipsFollow;

    @NonNull
    public final android.widget.TextView tvShareCount;

    @NonNull
    public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike;

    @NonNull
    public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipTag;

    @Bindable
    protected com.jz.jzdj.data.response.FollowVO followVO;

    @Bindable
    protected com.jz.jzdj.data.response.PraiseVO praiseVO;

    @Bindable
    protected com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel;

    public ItemFindHotVideosV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView all,
            android.widget.TextView allNum,
            android.view.View back,
            android.widget.FrameLayout clContainer,
            android.widget.TextView curentNum,
            android.widget.TextView divide,
            androidx.constraintlayout.widget.ConstraintLayout hotInfoLay,
            android.widget.ImageView hotListIcon,
            android.widget.TextView hotTopText,
            com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding barrageLayout,
            com.jz.jzdj.ui.view.LottieStateView followImg,
            android.widget.ImageView ivCover,
            com.jz.jzdj.ui.view.LottieStateView favoriteImg,
            android.widget.ImageView imgTips,
            androidx.constraintlayout.widget.ConstraintLayout rlContent,
            android.widget.LinearLayout llVipTag,
            com.lib.common.widget.alpha.UIConstraintLayout lookAll,
            com.lib.common.widget.alpha.UIConstraintLayout point,
            com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode,
            android.widget.TextView tvRight,
            com.jz.jzdj.ui.view.MoreTextView tvDesc,
            android.widget.TextView tvTipsFollow,
            android.widget.TextView tvShareCount,
            com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike,
            com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare,
            android.widget.TextView tvTitle,
            androidx.appcompat.widget.AppCompatTextView tvVipTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.allNum = allNum;
        this.back = back;
        this.clContainer = clContainer;
        this.curentNum = curentNum;
        this.divide = divide;
        this.hotInfoLay = hotInfoLay;
        this.hotListIcon = hotListIcon;
        this.hotTopText = hotTopText;
        this.barrageLayout = barrageLayout;
        this.followImg = followImg;
        this.ivCover = ivCover;
        this.favoriteImg = favoriteImg;
        this.imgTips = imgTips;
        this.rlContent = rlContent;
        this.llVipTag = llVipTag;
        this.lookAll = lookAll;
        this.point = point;
        this.tvBarrageTaskNode = tvBarrageTaskNode;
        this.tvRight = tvRight;
        this.tvDesc = tvDesc;
        this.tvTipsFollow = tvTipsFollow;
        this.tvShareCount = tvShareCount;
        this.tvTipsLike = tvTipsLike;
        this.tvTipsShare = tvTipsShare;
        this.tvTitle = tvTitle;
        this.tvVipTag = tvVipTag;
    }

    public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);

    @Nullable
    public com.jz.jzdj.data.response.FollowVO getFollowVO() {
        return followVO;
    }

    public abstract void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO praiseVO);

    @Nullable
    public com.jz.jzdj.data.response.PraiseVO getPraiseVO() {
        return praiseVO;
    }

    public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel);

    @Nullable
    public com.jz.jzdj.ui.viewmodel.HotVideoListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, null, false, component);
    }

    public static ItemFindHotVideosV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindHotVideosV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFindHotVideosV2Binding) bind(component, view, R.layout.item_find_hot_videos_v2);
    }
}
