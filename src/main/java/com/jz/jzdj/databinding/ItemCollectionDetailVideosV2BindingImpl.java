/*
 * Keeps a video card's follow, praise and share controls in step with three bound objects: a
 * FollowVO, a PraiseVO and a recommend view model. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers listeners on them and pushes the results into
 * the views. Each observable has a slot number from 0 to 9, shared by its registration call,
 * onFieldChange and its dirty bit. Bits 10 to 12 mark a whole variable being replaced, and bit 13
 * forces everything.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemCollectionDetailVideosV2BindingImpl extends ItemCollectionDetailVideosV2Binding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get array slots 8 to 25 here. The eight
     * expression-bound views in slots 0 to 7 are found by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_vip_tag, 11);
        sViewsWithIds.put(R.id.tv_vip_tag, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.look_all, 14);
        sViewsWithIds.put(R.id.all, 15);
        sViewsWithIds.put(R.id.divide, 16);
        sViewsWithIds.put(R.id.curent_num, 17);
        sViewsWithIds.put(R.id.point, 18);
        sViewsWithIds.put(R.id.all_num, 19);
        sViewsWithIds.put(R.id.enter_info_lay, 20);
        sViewsWithIds.put(R.id.hot_list_icon, 21);
        sViewsWithIds.put(R.id.enter_top_text, 22);
        sViewsWithIds.put(R.id.tv_tips_like, 23);
        sViewsWithIds.put(R.id.tv_share_count, 24);
        sViewsWithIds.put(R.id.tv_tips_share, 25);
    }
    // views
    @NonNull
    public final Group mboundView1;

    public ItemCollectionDetailVideosV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count, 0 to 25, covering both the tagged views and the ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemCollectionDetailVideosV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 local fields match observable slots 0 to 9 in onFieldChange. The casts map array
        // slots onto base fields; for example, slot 9 (cl_container) becomes cardContainer and
        // slot 0 becomes root.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[14]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[18]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[23]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clearing the tags of the tagged views in slots 0 to 7 removes the markers that
        // mapBindings used to locate them.
        this.ivFollow.setTag(null);
        this.ivPraise.setTag(null);
        this.ivShare.setTag(null);
        this.llFollowed.setTag(null);
        // Slot 1 is a ConstraintLayout Group with no base-class field, so it is kept here. It
        // receives the same visibility flag as llFollowed in executeBindings.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.tvFollow.setTag(null);
        this.tvPraise.setTag(null);
        // This attaches the binding to the root view so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // This sets only the invalidateAll bit, so the first executeBindings fills every view. It
        // overwrites the all-ones starting value of mDirtyFlags, which the field initializer has
        // already applied by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x2000 is included in every mask that executeBindings
        // tests, so all reads and view updates run whatever the other bits are.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter call or observable change that executeBindings has not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // case casts to the type registered in that slot and sets bit 1 << n for slot n; for
        // example, slot 4 sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVoIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecommendViewModelIsFollowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeRecommendViewModelShareIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFollowVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePraiseVoLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFollowVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePraiseVoIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFollowVoAction((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangePraiseVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true. A change reported with any other field id is
     * ignored and returns false. Every onChange method below follows the same rule, each with its
     * own bit.
     */
    public final boolean onChangeFollowVoIsFollowed(androidx.databinding.ObservableInt FollowVoIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendViewModelIsFollowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecommendViewModelIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoAction(androidx.databinding.ObservableInt PraiseVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendViewModelShareIcon(androidx.lifecycle.LiveData<java.lang.Integer> RecommendViewModelShareIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoEnable(androidx.databinding.ObservableBoolean FollowVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoIsPraised(androidx.databinding.ObservableInt PraiseVoIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoAction(androidx.databinding.ObservableInt FollowVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoEnable(androidx.databinding.ObservableBoolean PraiseVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 9 and 14 route to the three setters. Any other id stores nothing and
        // returns false. A value of the wrong type for its id fails the cast.
        if (2 == variableId) {
            setFollowVo((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraiseVo((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setRecommendViewModel((com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowVo(@Nullable com.jz.jzdj.data.response.FollowVO FollowVo) {
        this.mFollowVo = FollowVo;
        synchronized(this) {
            // Bit 0x400 is part of every follow mask, so replacing the FollowVO makes the next
            // pass re-read and re-register all four of its observables.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged reports variable id 2 to anything observing this binding.
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPraiseVo(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVo) {
        this.mPraiseVo = PraiseVo;
        synchronized(this) {
            // Bit 0x800 plays the same role for the four praise masks.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRecommendViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel RecommendViewModel) {
        this.mRecommendViewModel = RecommendViewModel;
        synchronized(this) {
            // Bit 0x1000 is in both 0x3002 and 0x3008, covering both view-model LiveData values.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock before any reading. A change that
            // arrives while the views are being updated therefore sets fresh bits and triggers
            // another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults (0, false, null). When a block is skipped because its bit
        // is clear, its value goes unused, since the matching view update below is guarded by the
        // same mask.
        int followVoActionGet = 0;
        androidx.databinding.ObservableBoolean followVoEnable = null;
        java.lang.Boolean recommendViewModelFollowIsFollowedGetValue = null;
        int followVoIsFollowedGet = 0;
        boolean praiseVoEnable = false;
        androidx.databinding.ObservableInt followVoIsFollowed = null;
        androidx.databinding.ObservableInt praiseVoAction = null;
        java.lang.Integer recommendViewModelShareIconGetValue = null;
        androidx.databinding.ObservableInt followVoAction = null;
        int recommendViewModelShareIconUnboxRecommendViewModelShareIconGetValue = 0;
        boolean followVoEnableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> praiseVoLabelText = null;
        // The variables are read once into locals so that every block in this pass works from the
        // same objects.
        com.jz.jzdj.data.response.PraiseVO praiseVo = mPraiseVo;
        com.jz.jzdj.data.response.FollowVO followVo = mFollowVo;
        com.jz.jzdj.ui.viewmodel.VideoViewModel recommendViewModel = mRecommendViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> recommendViewModelShareIcon = null;
        int praiseVoActionGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> followVoLabelText = null;
        androidx.databinding.ObservableInt praiseVoIsPraised = null;
        java.lang.String praiseVoLabelTextGetValue = null;
        boolean recommendViewModelFollowIsFollowedGetValueFollowVoAction = false;
        java.lang.String followVoLabelTextGetValue = null;
        int praiseVoIsPraisedGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recommendViewModelFollowIsFollowed1 = null;
        androidx.databinding.ObservableBoolean praiseVoEnable1 = null;

        // Outer masks gather a variable's bits: 0x2551 is invalidateAll, followVo and its four
        // observables (0x1, 0x10, 0x40, 0x100). For example, if only followVo.labelText changes,
        // dirtyFlags is 0x10. The result of 0x10 & 0x2551 is nonzero, but of the inner masks only
        // 0x2410 matches, so only tvFollow is updated.
        if ((dirtyFlags & 0x2551L) != 0) {


            // Each inner block pairs one observable bit with its variable's bit and 0x2000. It
            // runs when the observable changed, when the variable was replaced, or when everything
            // was invalidated.
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (followVo != null) {
                        // read followVo.isFollowed
                        followVoIsFollowed = followVo.isFollowed();
                    }
                    // This is called even when followVo is null. The slot's listener moves to the
                    // current observable, or is dropped when the observable is null, so a replaced
                    // FollowVO no longer marks slot 0.
                    updateRegistration(0, followVoIsFollowed);


                    // A null observable leaves the value at 0, and bindLottieStateSelected then
                    // receives 0.
                    if (followVoIsFollowed != null) {
                        // read followVo.isFollowed.get()
                        followVoIsFollowedGet = followVoIsFollowed.get();
                    }
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (followVo != null) {
                        // read followVo.labelText
                        followVoLabelText = followVo.getLabelText();
                    }
                    // This does the same for LiveData in slot 4. A null holder or a null current
                    // value leaves followVoLabelTextGetValue null for setText.
                    updateLiveDataRegistration(4, followVoLabelText);


                    if (followVoLabelText != null) {
                        // read followVo.labelText.getValue()
                        followVoLabelTextGetValue = followVoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (followVo != null) {
                        // read followVo.enable
                        followVoEnable = followVo.getEnable();
                    }
                    updateRegistration(6, followVoEnable);


                    if (followVoEnable != null) {
                        // read followVo.enable.get()
                        followVoEnableGet = followVoEnable.get();
                    }
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (followVo != null) {
                        // read followVo.action
                        followVoAction = followVo.getAction();
                    }
                    updateRegistration(8, followVoAction);


                    if (followVoAction != null) {
                        // read followVo.action.get()
                        followVoActionGet = followVoAction.get();
                    }
            }
        }
        // 0x2aa4 is the praise group: invalidateAll, praiseVo (0x800) and its observables 0x4,
        // 0x20, 0x80 and 0x200. Each is handled like the follow blocks above.
        if ((dirtyFlags & 0x2aa4L) != 0) {


            if ((dirtyFlags & 0x2804L) != 0) {

                    if (praiseVo != null) {
                        // read praiseVo.action
                        praiseVoAction = praiseVo.getAction();
                    }
                    updateRegistration(2, praiseVoAction);


                    if (praiseVoAction != null) {
                        // read praiseVo.action.get()
                        praiseVoActionGet = praiseVoAction.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (praiseVo != null) {
                        // read praiseVo.labelText
                        praiseVoLabelText = praiseVo.getLabelText();
                    }
                    updateLiveDataRegistration(5, praiseVoLabelText);


                    if (praiseVoLabelText != null) {
                        // read praiseVo.labelText.getValue()
                        praiseVoLabelTextGetValue = praiseVoLabelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (praiseVo != null) {
                        // read praiseVo.isPraised
                        praiseVoIsPraised = praiseVo.isPraised();
                    }
                    updateRegistration(7, praiseVoIsPraised);


                    if (praiseVoIsPraised != null) {
                        // read praiseVo.isPraised.get()
                        praiseVoIsPraisedGet = praiseVoIsPraised.get();
                    }
            }
            // praiseVoEnable1 holds the observable and praiseVoEnable holds its value, which stays
            // false when either one is null.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (praiseVo != null) {
                        // read praiseVo.enable
                        praiseVoEnable1 = praiseVo.getEnable();
                    }
                    updateRegistration(9, praiseVoEnable1);


                    if (praiseVoEnable1 != null) {
                        // read praiseVo.enable.get()
                        praiseVoEnable = praiseVoEnable1.get();
                    }
            }
        }
        // 0x300a is the view-model group: invalidateAll, the view model (0x1000), the isFollowed
        // LiveData (0x2) and the shareIcon LiveData (0x8).
        if ((dirtyFlags & 0x300aL) != 0) {


            if ((dirtyFlags & 0x3002L) != 0) {

                    if (recommendViewModel != null) {
                        // read recommendViewModel.isFollowed
                        recommendViewModelFollowIsFollowed1 = recommendViewModel.getFollowed();
                    }
                    updateLiveDataRegistration(1, recommendViewModelFollowIsFollowed1);


                    // safeUnbox turns a null Boolean into false. The negated flag passed to
                    // bindVisibleOrGone is therefore true whenever the view model, its LiveData or
                    // its value is null.
                    if (recommendViewModelFollowIsFollowed1 != null) {
                        // read recommendViewModel.isFollowed.getValue()
                        recommendViewModelFollowIsFollowedGetValue = recommendViewModelFollowIsFollowed1.getValue();
                    }


                    // read !safeUnbox(recommendViewModel.isFollowed.getValue())
                    recommendViewModelFollowIsFollowedGetValueFollowVoAction = !androidx.databinding.ViewDataBinding.safeUnbox(recommendViewModelFollowIsFollowedGetValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (recommendViewModel != null) {
                        // read recommendViewModel.shareIcon
                        recommendViewModelShareIcon = recommendViewModel.getShareIcon();
                    }
                    updateLiveDataRegistration(3, recommendViewModelShareIcon);


                    // safeUnbox turns a null Integer into 0, so the share image resource is 0
                    // until the view model and its shareIcon value both exist.
                    if (recommendViewModelShareIcon != null) {
                        // read recommendViewModel.shareIcon.getValue()
                        recommendViewModelShareIconGetValue = recommendViewModelShareIcon.getValue();
                    }


                    // read safeUnbox(recommendViewModel.shareIcon.getValue())
                    recommendViewModelShareIconUnboxRecommendViewModelShareIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recommendViewModelShareIconGetValue);
            }
        }
        // View updates run after all reads. Each one is guarded by exactly the mask of the block
        // that computed its value, so a view is touched only when one of its own inputs changed.
        if ((dirtyFlags & 0x2440L) != 0) {

            // ivFollow receives three separate FollowVO values (enable, isFollowed and action),
            // each through its own adapter and bit, so a change to one does not re-apply the
            // others. ivPraise below follows the same pattern with PraiseVO.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivFollow, followVoEnableGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivFollow, followVoIsFollowedGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivFollow, followVoActionGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivPraise, praiseVoEnable);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivPraise, praiseVoIsPraisedGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivPraise, praiseVoActionGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // This view is updated with ImageView.setImageResource directly, using the unboxed id.
            this.ivShare.setImageResource(recommendViewModelShareIconUnboxRecommendViewModelShareIconGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // llFollowed and the Group receive the same flag under the same mask, so they switch
            // together.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.llFollowed, recommendViewModelFollowIsFollowedGetValueFollowVoAction);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView1, recommendViewModelFollowIsFollowedGetValueFollowVoAction);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // tvFollow and tvPraise take their text only from the label LiveData, marked by bits
            // 0x10 and 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followVoLabelTextGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, praiseVoLabelTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVo.isFollowed
        flag 1 (0x2L): recommendViewModel.isFollowed
        flag 2 (0x4L): praiseVo.action
        flag 3 (0x8L): recommendViewModel.shareIcon
        flag 4 (0x10L): followVo.labelText
        flag 5 (0x20L): praiseVo.labelText
        flag 6 (0x40L): followVo.enable
        flag 7 (0x80L): praiseVo.isPraised
        flag 8 (0x100L): followVo.action
        flag 9 (0x200L): praiseVo.enable
        flag 10 (0x400L): followVo
        flag 11 (0x800L): praiseVo
        flag 12 (0x1000L): recommendViewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
