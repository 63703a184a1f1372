/*
 * Keeps the follow and praise Lottie buttons, their label texts, the remove-follow panel and its
 * button image of a video row in step with three variables: a FollowVO, a PraiseVO and a view
 * model. Each setter stores its variable, sets one dirty bit and schedules a rebind. The
 * observable fields and LiveData inside those objects are registered into ten numbered slots, and
 * a change in any slot reaches onFieldChange and sets one bit. executeBindings takes and clears
 * the bits under the object lock, re-reads only the values whose own bit, parent bit or the
 * full-rebind bit 0x2000 is set, re-registers the observables it just read, and then writes each
 * value to its view. Every mask in executeBindings includes 0x2000.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCollectionDetailVideosBindingImpl extends ItemCollectionDetailVideosBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression take array slots 8 to 23. Slots 0 to 7
        // hold the tagged views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_cover, 8);
        sViewsWithIds.put(com.jz.jzdj.R.id.cl_container, 9);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_title, 10);
        sViewsWithIds.put(com.jz.jzdj.R.id.ll_vip_tag, 11);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_vip_tag, 12);
        sViewsWithIds.put(com.jz.jzdj.R.id.secondary_tags, 13);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_desc, 14);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_look, 15);
        sViewsWithIds.put(com.jz.jzdj.R.id.enter_info_lay, 16);
        sViewsWithIds.put(com.jz.jzdj.R.id.hot_list_icon, 17);
        sViewsWithIds.put(com.jz.jzdj.R.id.enter_top_text, 18);
        sViewsWithIds.put(com.jz.jzdj.R.id.uv_icon, 19);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_like, 20);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_share_count, 21);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_share, 22);
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_share, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group removeFollowGroup;

    public ItemCollectionDetailVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots in total: 8 bound views plus the 16 id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }

    public ItemCollectionDetailVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 10 reserves slots 0 to 9, one for each observable registered in
        // executeBindings. removeFollowGroup comes from slot 1 and is kept in this class, not the
        // base.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[20]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.lib.common.widget.alpha.UIImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.lsvFollow.setTag(null);
        this.lsvPraise.setTag(null);
        this.removeFollowButton.setTag(null);
        this.removeFollowLay.setTag(null);
        this.removeFollowGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.removeFollowGroup.setTag(null);
        this.shadowCard.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first bind finds all targets present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit alone. Because every mask contains
                // 0x2000, this still reruns every read and every view write.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 9 and 14 map to follow, praise and view model. Any other id stores nothing and
        // returns false.
        if (2 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        // Bit 0x400 appears in all four follow masks (0x2401, 0x2410, 0x2440, 0x2500), so a new
        // FollowVO reruns every follow read and re-registers its four observables. The praise and
        // view-model blocks are skipped.
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise) {
        // Bit 0x800 appears in the four praise masks (0x2804, 0x2820, 0x2880, 0x2a00), so only the
        // praise reads and lsvPraise and tvLike are redone.
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel ViewModel) {
        // Bit 0x1000 appears only in masks 0x3002 and 0x3008, so a new view model reruns just the
        // followed and shareIcon reads and their views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot passed to updateRegistration or
        // updateLiveDataRegistration for that value in executeBindings, because the cast depends
        // on it. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFollowLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePraiseLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFollowEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePraiseIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFollowAction((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangePraiseEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here and in every handler below; any other id returns
     * false and marks nothing. Bit 0x1 sits only in masks 0x2551 and 0x2401, so a change to
     * isFollowed redoes just the selected state of lsvFollow.
     */
    public final boolean onChangeFollowIsFollowed(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered only by 0x300a and 0x3002, so a change to followed redoes the visibility
     * of removeFollowLay and removeFollowGroup.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads, through 0x2804, to a single bindSwitchLottieState call on lsvPraise.
     */
    public final boolean onChangePraiseAction(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads, through 0x3008, to just the setImageResource call on removeFollowButton.
     */
    public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads, through 0x2410, to setting the text of tvFollow.
     */
    public final boolean onChangeFollowLabel(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads, through 0x2820, to setting the text of tvLike.
     */
    public final boolean onChangePraiseLabel(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads, through 0x2440, to the enabled state of lsvFollow.
     */
    public final boolean onChangeFollowEnable(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads, through 0x2880, to the selected state of lsvPraise.
     */
    public final boolean onChangePraiseIsPraised(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads, through 0x2500, to bindSwitchLottieState on lsvFollow.
     */
    public final boolean onChangeFollowAction(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads, through 0x2a00, to the enabled state of lsvPraise.
     */
    public final boolean onChangePraiseEnable(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by a change that arrives during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works on the same
        // objects even if a setter runs in the meantime.
        com.jz.jzdj.data.response.FollowVO follow = mFollow;
        com.jz.jzdj.data.response.PraiseVO praise = mPraise;
        com.jz.jzdj.ui.viewmodel.VideoViewModel viewModel = mViewModel;
        // These defaults of null, 0 and false are what reach the views when the owning object, or
        // the observable inside it, is null.
        androidx.databinding.ObservableInt followFollowedIsFollowed1 = null;
        int followFollowedIsFollowed1Get = 0;
        androidx.lifecycle.LiveData<java.lang.String> followFollowedLabelText = null;
        java.lang.String followFollowedLabelText1 = null;
        androidx.databinding.ObservableBoolean followFollowedEnable1 = null;
        boolean followFollowedEnable11 = false;
        androidx.databinding.ObservableInt followFollowedAction = null;
        int followFollowedAction1 = 0;
        androidx.databinding.ObservableInt praisePraisedAction = null;
        int praisePraisedAction1 = 0;
        androidx.lifecycle.LiveData<java.lang.String> praisePraisedLabelText = null;
        java.lang.String praisePraisedLabelText1 = null;
        androidx.databinding.ObservableInt praisePraisedIsPraised = null;
        int praisePraisedIsPraised11 = 0;
        androidx.databinding.ObservableBoolean praisePraisedEnable1 = null;
        boolean praisePraisedEnable11 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowed = null;
        java.lang.Boolean viewModelFollowedBooleanUnbox1 = null;
        boolean viewModelFollowedBooleanUnbox = false;
        boolean viewModelFollowedBooleanUnbox1Inverse = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShareIcon = null;
        java.lang.Integer viewModelShareIconGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShareIcon = 0;

        // 0x2551 is the union of the four follow sub-masks below, so the whole follow block is
        // skipped unless a follow bit or 0x2000 is set.
        if ((dirtyFlags & 0x2551L) != 0) {


                if ((dirtyFlags & 0x2401L) != 0) {

                        if(follow != null) {
                            // read follow.isFollowed
                            followFollowedIsFollowed1 = follow.isFollowed();
                        }
                        // Registration runs even when follow is null. It points slot 0 at the
                        // isFollowed just read, replacing whatever that slot watched before.
                        updateRegistration(0, followFollowedIsFollowed1);


                        if (followFollowedIsFollowed1 != null) {
                            // read follow.isFollowed.get()
                            followFollowedIsFollowed1Get = followFollowedIsFollowed1.get();
                        }
                }
                if ((dirtyFlags & 0x2410L) != 0) {

                        if(follow != null) {
                            // read follow.labelText
                            followFollowedLabelText = follow.getLabelText();
                        }
                        // LiveData values go through updateLiveDataRegistration. Slot 4 matches
                        // case 4 in onFieldChange.
                        updateLiveDataRegistration(4, followFollowedLabelText);


                        if (followFollowedLabelText != null) {
                            // read follow.labelText.getValue()
                            followFollowedLabelText1 = followFollowedLabelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x2440L) != 0) {

                        if(follow != null) {
                            // read follow.enable
                            followFollowedEnable1 = follow.getEnable();
                        }
                        updateRegistration(6, followFollowedEnable1);


                        if (followFollowedEnable1 != null) {
                            // read follow.enable.get()
                            followFollowedEnable11 = followFollowedEnable1.get();
                        }
                }
                if ((dirtyFlags & 0x2500L) != 0) {

                        if(follow != null) {
                            // read follow.action
                            followFollowedAction = follow.getAction();
                        }
                        updateRegistration(8, followFollowedAction);


                        if (followFollowedAction != null) {
                            // read follow.action.get()
                            followFollowedAction1 = followFollowedAction.get();
                        }
                }
        }
        // 0x2aa4 is the union of the four praise sub-masks, so the praise reads run only for
        // praise bits or 0x2000.
        if ((dirtyFlags & 0x2aa4L) != 0) {

                if ((dirtyFlags & 0x2804L) != 0) {

                        if(praise != null) {
                            // read praise.action
                            praisePraisedAction = praise.getAction();
                        }
                        // Slot 2 must match case 2 in onFieldChange, which casts the value back to
                        // ObservableInt.
                        updateRegistration(2, praisePraisedAction);


                        if (praisePraisedAction != null) {
                            // read praise.action.get()
                            praisePraisedAction1 = praisePraisedAction.get();
                        }
                }
                if ((dirtyFlags & 0x2820L) != 0) {

                        if(praise != null) {
                            // read praise.labelText
                            praisePraisedLabelText = praise.getLabelText();
                        }
                        updateLiveDataRegistration(5, praisePraisedLabelText);


                        if (praisePraisedLabelText != null) {
                            // read praise.labelText.getValue()
                            praisePraisedLabelText1 = praisePraisedLabelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x2880L) != 0) {

                        if(praise != null) {
                            // read praise.isPraised
                            praisePraisedIsPraised = praise.isPraised();
                        }
                        updateRegistration(7, praisePraisedIsPraised);


                        if (praisePraisedIsPraised != null) {
                            // read praise.isPraised.get()
                            praisePraisedIsPraised11 = praisePraisedIsPraised.get();
                        }
                }
                if ((dirtyFlags & 0x2a00L) != 0) {

                        if(praise != null) {
                            // read praise.enable
                            praisePraisedEnable1 = praise.getEnable();
                        }
                        updateRegistration(9, praisePraisedEnable1);


                        if (praisePraisedEnable1 != null) {
                            // read praise.enable.get()
                            praisePraisedEnable11 = praisePraisedEnable1.get();
                        }
                }
        }

        // 0x300a covers the view-model bit, its two LiveData bits and 0x2000.
        if ((dirtyFlags & 0x300aL) != 0) {


                // Example: if the view model is null, or followed holds no value, the Boolean
                // stays null. safeUnbox turns it into false, so the inverse passed to the
                // remove-follow views is true.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.followed
                            viewModelFollowed = viewModel.getFollowed();
                        }
                        updateLiveDataRegistration(1, viewModelFollowed);


                        if (viewModelFollowed != null) {
                            // read viewModel.followed.getValue()
                            viewModelFollowedBooleanUnbox1 = viewModelFollowed.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followed.getValue())
                        viewModelFollowedBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowedBooleanUnbox1);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followed.getValue())
                        viewModelFollowedBooleanUnbox1Inverse = !viewModelFollowedBooleanUnbox;
                }
                // A null shareIcon LiveData, or a null value inside it, goes through safeUnbox and
                // becomes 0 before it reaches setImageResource.
                if ((dirtyFlags & 0x3008L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.shareIcon
                            viewModelShareIcon = viewModel.getShareIcon();
                        }
                        updateLiveDataRegistration(3, viewModelShareIcon);


                        if (viewModelShareIcon != null) {
                            // read viewModel.shareIcon.getValue()
                            viewModelShareIconGetValue = viewModelShareIcon.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareIcon.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShareIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShareIconGetValue);
                }
        }
        // Each view write below repeats the mask of the read that feeds it, so a view is touched
        // only when its input was re-read in this pass.
        if ((dirtyFlags & 0x2440L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.lsvFollow, followFollowedEnable11);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.lsvFollow, followFollowedIsFollowed1Get);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.lsvFollow, followFollowedAction1);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.lsvPraise, praisePraisedEnable11);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.lsvPraise, praisePraisedIsPraised11);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.lsvPraise, praisePraisedAction1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The removeFollowButton image is set from the resource id held in
            // viewModel.shareIcon.
            this.removeFollowButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelShareIcon);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // removeFollowLay and removeFollowGroup both receive the same inverted followed flag.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.removeFollowLay, viewModelFollowedBooleanUnbox1Inverse);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.removeFollowGroup, viewModelFollowedBooleanUnbox1Inverse);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // The text is null when follow, its labelText LiveData or that LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followFollowedLabelText1);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // The text is null when praise, its labelText LiveData or that LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, praisePraisedLabelText1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follow.isFollowed
        flag 1 (0x2L): viewModel.followed
        flag 2 (0x4L): praise.action
        flag 3 (0x8L): viewModel.shareIcon
        flag 4 (0x10L): follow.labelText
        flag 5 (0x20L): praise.labelText
        flag 6 (0x40L): follow.enable
        flag 7 (0x80L): praise.isPraised
        flag 8 (0x100L): follow.action
        flag 9 (0x200L): praise.enable
        flag 10 (0x400L): follow
        flag 11 (0x800L): praise
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
