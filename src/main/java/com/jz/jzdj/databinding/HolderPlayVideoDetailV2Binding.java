/*
 * Ties the holder_play_video_detail_v2 layout to typed view references and four bindable data
 * objects (follow, praise, theater detail and the short-video view model). The static factories
 * inflate or bind the layout through ViewDataBinding, which builds the concrete binding; its
 * constructor receives every view and stores it in a final field. Callers then push data through
 * the abstract setters, while the getters read the public bindable fields back.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * The class is abstract because the four data setters have no body here. Any instance comes from
 * the static inflate or bind methods, cast from the ViewDataBinding they return.
 */
public abstract class HolderPlayVideoDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView appText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final UIConstraintLayout firstAlphaLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final LottieStateView ivCollect;

    @NonNull
    public final TaskNodeTipView firstTipView;

    @NonNull
    public final MoreTextView tvDesc;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView fourthLabel;

    @Bindable
    public FollowVO followVO;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final UIConstraintLayout lookAll;

    @NonNull
    public final TextView tvAutoHintStart;

    @NonNull
    public final LottieStateView ivLike;

    @NonNull
    public final TaskNodeTipView secondTipView;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tvAutoHintTime;

    @NonNull
    public final TaskNodeTipView thirdTipView;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView quaternaryText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout clAutoAd;

    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * Unlike the other view fields, this is a binding for a nested layout rather than a single
     * View, so its own views are reached through it.
     */
    @NonNull
    public final SimpleBarrageLayoutV2Binding incBarrageSquare;

    @Bindable
    public PraiseVO praiseVO;

    @NonNull
    public final Barrier barrier;

    @Bindable
    public ShortVideoViewModel shortVideoViewModel;

    @Bindable
    public TheaterDetailBean theaterDetail;

    /**
     * localFieldCount is passed through to ViewDataBinding, and every view argument is copied into
     * the final field of the same name. appText arrives as an AppCompatTextView but is stored as a
     * plain TextView, so callers lose the AppCompat-specific type.
     */
    public HolderPlayVideoDetailV2Binding(Object bindingComponent, View view, int localFieldCount, TextView primaryText, TextView secondaryText,
                                         Barrier barrier, ConstraintLayout clAutoAd,
                                         FrameLayout frameContainer, TextView tertiaryText, TextView quaternaryText,
                                         SimpleBarrageLayoutV2Binding incBarrageSquare,
                                         ConstraintLayout overlayLayout,
                                         ImageView firstImage, LottieStateView ivCollect,
                                         ImageView secondImage, LottieStateView ivLike,
                                         ImageView thirdImage, ConstraintLayout actionLayout,
                                         UIConstraintLayout firstAlphaLayout,
                                         UIConstraintLayout lookAll,
                                         TextView firstLabel, TextView tvAutoHintStart,
                                         TextView tvAutoHintTime, TaskNodeTipView firstTipView,
                                         TextView fourthLabel, MoreTextView tvDesc,
                                         TextView fifthLabel, TextView tvShareCount,
                                         TaskNodeTipView secondTipView, TaskNodeTipView thirdTipView,
                                         TextView tvTitle, AppCompatTextView appText) {
        // Java requires the super call to come first, so ViewDataBinding is set up with the root
        // view before any view field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.barrier = barrier;
        this.clAutoAd = clAutoAd;
        this.frameContainer = frameContainer;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.incBarrageSquare = incBarrageSquare;
        this.overlayLayout = overlayLayout;
        this.firstImage = firstImage;
        this.ivCollect = ivCollect;
        this.secondImage = secondImage;
        this.ivLike = ivLike;
        this.thirdImage = thirdImage;
        this.actionLayout = actionLayout;
        this.firstAlphaLayout = firstAlphaLayout;
        this.lookAll = lookAll;
        this.firstLabel = firstLabel;
        this.tvAutoHintStart = tvAutoHintStart;
        this.tvAutoHintTime = tvAutoHintTime;
        this.firstTipView = firstTipView;
        this.fourthLabel = fourthLabel;
        this.tvDesc = tvDesc;
        this.fifthLabel = fifthLabel;
        this.tvShareCount = tvShareCount;
        this.secondTipView = secondTipView;
        this.thirdTipView = thirdTipView;
        this.tvTitle = tvTitle;
        this.appText = appText;
    }

    /**
     * Binds an already-inflated view hierarchy against R.layout.holder_play_video_detail_v2 and
     * casts the ViewDataBinding result to this class. The bindingComponent may be null.
     */
    @Deprecated
    public static HolderPlayVideoDetailV2Binding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (HolderPlayVideoDetailV2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.holder_play_video_detail_v2);
    }

    /**
     * Has no parent, so the root view is neither attached nor given parent layout params. Callers
     * that need params from a container should use the three-argument inflate.
     */
    @NonNull
    public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the other three getters, this only reads the field. It returns null before setFollowVO
     * has been called or after null was passed to it.
     */
    @Nullable
    public FollowVO getFollowVO() {
        return this.followVO;
    }

    @Nullable
    public PraiseVO getPraiseVO() {
        return this.praiseVO;
    }

    @Nullable
    public TheaterDetailBean getTheaterDetail() {
        return this.theaterDetail;
    }

    @Nullable
    public ShortVideoViewModel getShortVideoViewModel() {
        return this.shortVideoViewModel;
    }

    /**
     * All four setters are left to the concrete subclass. They accept null, matching the nullable
     * getters.
     */
    public abstract void setFollowVO(@Nullable FollowVO followVO);

    public abstract void setPraiseVO(@Nullable PraiseVO praiseVO);

    public abstract void setShortVideoViewModel(@Nullable ShortVideoViewModel shortVideoViewModel);

    public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetailBean);

    /**
     * Uses DataBindingUtil's default component, so bind(view) is the same as
     * bindWithComponent(view, default).
     */
    public static HolderPlayVideoDetailV2Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout params for the root view. attachToParent decides whether the root
     * is also added to viewGroup, which a RecyclerView-style holder normally leaves false.
     */
    @NonNull
    public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderPlayVideoDetailV2Binding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflation and binding run in one step inside ViewDataBinding.inflateInternal, keyed by
        // the layout id. The cast assumes that id yields a binding of this class.
        return (HolderPlayVideoDetailV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.holder_play_video_detail_v2, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HolderPlayVideoDetailV2Binding inflateNoParent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the root view is created detached and without
        // parent layout params.
        return (HolderPlayVideoDetailV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.holder_play_video_detail_v2, null, false, bindingComponent);
    }
}
