/*
 * Binds the video-detail holder's views to four variables (a FollowVO, a PraiseVO, a
 * TheaterDetailBean and a ShortVideoViewModel) plus one included barrage layout binding. Setters
 * and observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of those bits and clears them. It then re-reads only the values whose
 * masks match, re-registers listeners on them, and pushes the results to views under the same
 * masks. mDirtyFlags is read and written under synchronized(this). The included binding is
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the layout's view-index tables and the dirty-bit state; the view and variable fields it
 * writes, other than mboundView1 and mboundView2, come from HolderPlayVideoDetailV2Binding.
 */
public class HolderPlayVideoDetailV2BindingImpl extends HolderPlayVideoDetailV2Binding  {

    /**
     * Records which view hosts an included layout; it is sized 31, the same as the bindings array
     * that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view at index 5 contains one include of simple_barrage_layout_v2, and that include's
        // SimpleBarrageLayoutV2Binding is stored at bindings index 12, which the constructor
        // passes to the parent.
        sIncludes.setIncludes(5, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {12},
            new int[] {com.jz.jzdj.R.layout.simple_barrage_layout_v2});
        // Views found by id rather than by binding tag take indices 13 to 30, after the tagged
        // views at 0 to 12, so every slot in the 31-entry array has one owner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_cover, 13);
        sViewsWithIds.put(com.jz.jzdj.R.id.cl_container, 14);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_title, 15);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_desc, 16);
        sViewsWithIds.put(com.jz.jzdj.R.id.all, 17);
        sViewsWithIds.put(com.jz.jzdj.R.id.divide, 18);
        sViewsWithIds.put(com.jz.jzdj.R.id.curent_num, 19);
        sViewsWithIds.put(com.jz.jzdj.R.id.point, 20);
        sViewsWithIds.put(com.jz.jzdj.R.id.all_num, 21);
        sViewsWithIds.put(com.jz.jzdj.R.id.barrier, 22);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_like, 23);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_share, 24);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_barrage_task_node, 25);
        sViewsWithIds.put(com.jz.jzdj.R.id.cl_auto_ad, 26);
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_auto_ad, 27);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_auto_hint_start, 28);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_auto_hint_time, 29);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_auto_hint_end, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * LinearLayout at bindings index 2, shown or gone by the view model's tipShownLiveData.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * Inflation path: mapBindings walks root once and fills a 31-slot array of views and include
     * bindings, which the second constructor unpacks by index.
     */
    public HolderPlayVideoDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public HolderPlayVideoDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of local observable fields, matching cases 0 to 14 in onFieldChange and
        // the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[23]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view that mapBindings found by tag has its tag reset to null once it has been
        // collected.
        this.actionLayout.setTag(null);
        this.appText.setTag(null);
        this.firstAlphaLayout.setTag(null);
        this.ivCollect.setTag(null);
        this.fifthLabel.setTag(null);
        // mboundView1 and mboundView2 are not passed to the parent, so this class casts, keeps and
        // untags them itself.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.overlayLayout.setTag(null);
        this.ivLike.setTag(null);
        this.tvShareCount.setTag(null);
        this.thirdImage.setTag(null);
        // incBarrageSquare is registered as a child binding so it is rebound as part of this one.
        setContainedBinding(this.incBarrageSquare);
        this.fourthLabel.setTag(null);
        // Stores this binding on the root view's tag before the first invalidateAll schedules a
        // pass.
        setRootTag(root);
        // runs render code
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 19 alone opens every read block, because each mask
                // tested in executeBindings except the flag 21 check includes 0x80000. This also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80000L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views too.
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included binding still has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 is FollowVO, 11 is TheaterDetailBean, 9 is PraiseVO and 14 is
     * ShortVideoViewModel. Any other id stores nothing and returns false. A non-null object of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraiseVO((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setShortVideoViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, sets its own variable bit, notifies under the same id that
     * setVariable uses, and schedules a rebind. Flag 15 (0x8000) is in all four FollowVO masks, so
     * a new FollowVO re-reads isFollowed, labelText, enable and action.
     */
    @Override
    public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO) {
        this.followVO = FollowVO;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 17 (0x20000) is in all four PraiseVO masks, so a new PraiseVO re-reads action,
     * labelText, isPraised and enable.
     */
    @Override
    public void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO) {
        this.praiseVO = PraiseVO;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Flag 16 (0x10000) opens only the shareNum read under mask 0x90400.
     */
    @Override
    public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetail) {
        this.theaterDetail = TheaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Flag 18 (0x40000) is in every view-model mask, so a new view model re-reads all five of its
     * LiveData values.
     */
    @Override
    public void setShortVideoViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ShortVideoViewModel) {
        this.shortVideoViewModel = ShortVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the id that executeBindings gave
     * to updateRegistration or updateLiveDataRegistration, and each case casts to that field's
     * type. A true result tells the base class to schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowedIsFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShortVideoViewModelVipPopupVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeShortVideoViewModelLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShortVideoViewModelSpeedIconLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShortVideoViewModelTipShownLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFollowVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePraiseVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBarrageLayout((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 9 :
                return onChangeFollowVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeTheaterDetailShareNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeShortVideoViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePraiseVOIsPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeFollowVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangePraiseVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the value as a whole, and sets the bit whose number
     * equals its local field id; here id 0 sets 0x1. Any other fieldId is ignored and returns
     * false.
     */
    public final boolean onChangeFollowedIsFollowed(androidx.databinding.ObservableInt FollowedIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 sets 0x2, which matches mask 0xc0002 and re-reads the popup LiveData.
     */
    public final boolean onChangeShortVideoViewModelVipPopupVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelVipPopupVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOAction(androidx.databinding.ObservableInt PraiseVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is in mask 0xc000a, so a change in loading also recomputes the combined
     * loading-and-popup value for firstAlphaLayout.
     */
    public final boolean onChangeShortVideoViewModelLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShortVideoViewModelSpeedIconLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ShortVideoViewModelSpeedIconLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShortVideoViewModelTipShownLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShortVideoViewModelTipShownLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVOLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 is set when the included barrage binding reports a whole-object change.
     */
    public final boolean onChangeBarrageLayout(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOEnable(androidx.databinding.ObservableBoolean FollowVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTheaterDetailShareNum(androidx.lifecycle.MutableLiveData<java.lang.String> TheaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShortVideoViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ShortVideoViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOIsPraised(androidx.databinding.ObservableInt PraiseVOIsPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOAction(androidx.databinding.ObservableInt FollowVOAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOEnable(androidx.databinding.ObservableBoolean PraiseVOEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any view work. A change that arrives
     * during this pass therefore sets fresh bits and schedules another pass rather than being
     * dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false or null) are what the views receive when a variable or its
        // observable is null in a block that runs.
        int followVOActionGetValue = 0;
        // Each variable is read into a local once, so every read in this pass uses the same object
        // even if a setter runs meanwhile.
        com.jz.jzdj.data.response.FollowVO followVO = this.followVO;
        int followVOIsFollowedIsFollowedGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> followVOLabelTextLiveData = null;
        com.jz.jzdj.data.response.TheaterDetailBean theaterDetail = this.theaterDetail;
        int praiseVOActionGetValue = 0;
        com.jz.jzdj.data.response.PraiseVO praiseVO = this.praiseVO;
        java.lang.String followVOLabelTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> shortVideoViewModelSpeedIconLiveData = null;
        boolean shortVideoViewModelLoadingLiveDataGetValue = false;
        int shortVideoViewModelSpeedIconLiveDataGetValue = 0;
        boolean praiseVOEnableGetValue = false;
        java.lang.String theaterDetailShareNumLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shortVideoViewModelLoadingLiveData = null;
        java.lang.String shortVideoViewModelTitleLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> shortVideoViewModelTitleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shortVideoViewModelTipShownLiveData = null;
        boolean followVOEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> praiseVOLabelTextLiveData = null;
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel shortVideoViewModel = this.shortVideoViewModel;
        int praiseVOIsPraisedIsPraisedGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> shortVideoViewModelVipPopupVisibleLiveData = null;
        boolean shortVideoViewModelVipPopupHidden = false;
        java.lang.Boolean shortVideoViewModelTipShownLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> theaterDetailShareNumLiveData = null;
        java.lang.String praiseVOLabelTextLiveDataGetValue = null;
        java.lang.Boolean shortVideoViewModelVipPopupVisibleLiveData1 = null;
        boolean shortVideoViewModelLoadingAndVipPopupHidden = false;

        // 0x8a241 is the OR of the four FollowVO masks below, so when none of them apply, one test
        // skips all four.
        if ((dirtyFlags & 0x8a241L) != 0) {

            // 0x88001 = flag 0 (isFollowed) | flag 15 (followVO) | flag 19 (invalidateAll). The
            // same mask gates setState on ivCollect below, so each view's update mask matches
            // the mask of the block that read its value.
            if ((dirtyFlags & 0x88001L) != 0) {
                androidx.databinding.ObservableInt followVOIsFollowed = null;
                if (followVO != null) {
                    // read followVO.isFollowed
                    followVOIsFollowed = followVO.isFollowed();
                }
                // Ties local field 0 to the current isFollowed object, so its changes come back as
                // onFieldChange case 0. When followVO is null, null is passed and the listener is
                // cleared from the previous object.
                updateRegistration(0, followVOIsFollowed);
                if (followVOIsFollowed != null) {
                    followVOIsFollowedIsFollowedGetValue = followVOIsFollowed.get();
                }
            }
            // Mask 0x88040 is flag 6 (labelText) plus flag 15 plus flag 19.
            if ((dirtyFlags & 0x88040L) != 0) {
                if (followVO != null) {
                    // read followVO.labelText
                    followVOLabelTextLiveData = followVO.getLabelText();
                }
                // The view receives the LiveData's current value, or null when the LiveData or its
                // value is null.
                updateLiveDataRegistration(6, followVOLabelTextLiveData);
                if (followVOLabelTextLiveData != null) {
                    followVOLabelTextLiveDataGetValue = followVOLabelTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x88200L) != 0) {
                androidx.databinding.ObservableBoolean followVOEnable = null;
                if (followVO != null) {
                    // read followVO.enable
                    followVOEnable = followVO.getEnable();
                }
                updateRegistration(9, followVOEnable);
                if (followVOEnable != null) {
                    followVOEnableGetValue = followVOEnable.get();
                }
            }
            if ((dirtyFlags & 0x8a000L) != 0) {
                androidx.databinding.ObservableInt followVOAction = null;
                if (followVO != null) {
                    // read followVO.action
                    followVOAction = followVO.getAction();
                }
                updateRegistration(13, followVOAction);
                if (followVOAction != null) {
                    followVOActionGetValue = followVOAction.get();
                }
            }
        }
        // 0x90400 is flag 10 plus flag 16 plus flag 19. This group has only one read, so there is
        // no inner mask.
        if ((dirtyFlags & 0x90400L) != 0) {

                if (theaterDetail != null) {
                    // read theaterDetail.shareNum
                    theaterDetailShareNumLiveData = theaterDetail.getShareNum();
                }
                updateLiveDataRegistration(10, theaterDetailShareNumLiveData);
                if (theaterDetailShareNumLiveData != null) {
                    theaterDetailShareNumLiveDataGetValue = theaterDetailShareNumLiveData.getValue();
                }
        }
        // 0xa5084 is the OR of the four PraiseVO masks, each of which contains flag 17 and flag
        // 19.
        if ((dirtyFlags & 0xa5084L) != 0) {

            if ((dirtyFlags & 0xa0004L) != 0) {
                androidx.databinding.ObservableInt praiseVOAction = null;
                if (praiseVO != null) {
                    // read praiseVO.action
                    praiseVOAction = praiseVO.getAction();
                }
                updateRegistration(2, praiseVOAction);
                if (praiseVOAction != null) {
                    praiseVOActionGetValue = praiseVOAction.get();
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                if (praiseVO != null) {
                    // read praiseVO.labelText
                    praiseVOLabelTextLiveData = praiseVO.getLabelText();
                }
                updateLiveDataRegistration(7, praiseVOLabelTextLiveData);
                if (praiseVOLabelTextLiveData != null) {
                    praiseVOLabelTextLiveDataGetValue = praiseVOLabelTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                androidx.databinding.ObservableInt praiseVOIsPraised = null;
                if (praiseVO != null) {
                    // read praiseVO.isPraised
                    praiseVOIsPraised = praiseVO.isPraised();
                }
                updateRegistration(12, praiseVOIsPraised);
                if (praiseVOIsPraised != null) {
                    praiseVOIsPraisedIsPraisedGetValue = praiseVOIsPraised.get();
                }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                androidx.databinding.ObservableBoolean praiseVOEnable = null;
                if (praiseVO != null) {
                    // read praiseVO.enable
                    praiseVOEnable = praiseVO.getEnable();
                }
                updateRegistration(14, praiseVOEnable);
                if (praiseVOEnable != null) {
                    praiseVOEnableGetValue = praiseVOEnable.get();
                }
            }
        }
        // 0xc083a is the OR of the five view-model masks, each of which contains flag 18 and flag
        // 19.
        if ((dirtyFlags & 0xc083aL) != 0) {

            if ((dirtyFlags & 0xc0002L) != 0) {
                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.vipPopupVisibleLiveData
                    shortVideoViewModelVipPopupVisibleLiveData = shortVideoViewModel.getVipPopupVisibleLiveData();
                }
                updateLiveDataRegistration(1, shortVideoViewModelVipPopupVisibleLiveData);
                if (shortVideoViewModelVipPopupVisibleLiveData != null) {
                    shortVideoViewModelVipPopupVisibleLiveData1 = shortVideoViewModelVipPopupVisibleLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing popup value counts as
                // not visible and leaves the dependent views shown.
                shortVideoViewModelVipPopupHidden = !androidx.databinding.ViewDataBinding.safeUnbox(shortVideoViewModelVipPopupVisibleLiveData1);
            }
            if ((dirtyFlags & 0xc000aL) != 0) {
                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.loadingLiveData
                    shortVideoViewModelLoadingLiveData = shortVideoViewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(3, shortVideoViewModelLoadingLiveData);
                // Example: loadingLiveData holding true adds flag 21 to the local copy, which
                // opens the popup re-read below; false or null adds flag 20 instead.
                shortVideoViewModelLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shortVideoViewModelLoadingLiveData != null ? shortVideoViewModelLoadingLiveData.getValue() : null);
                if (shortVideoViewModelLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.speedIconLiveData
                    shortVideoViewModelSpeedIconLiveData = shortVideoViewModel.getSpeedIconLiveData();
                }
                updateLiveDataRegistration(4, shortVideoViewModelSpeedIconLiveData);
                // A null icon value unboxes to 0, and that 0 is what setImageResource receives.
                shortVideoViewModelSpeedIconLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shortVideoViewModelSpeedIconLiveData != null ? shortVideoViewModelSpeedIconLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.tipShownLiveData
                    shortVideoViewModelTipShownLiveData = shortVideoViewModel.getTipShownLiveData();
                }
                updateLiveDataRegistration(5, shortVideoViewModelTipShownLiveData);
                if (shortVideoViewModelTipShownLiveData != null) {
                    shortVideoViewModelTipShownLiveData1 = shortVideoViewModelTipShownLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (shortVideoViewModel != null) {
                    // read shortVideoViewModel.titleLiveData
                    shortVideoViewModelTitleLiveData = shortVideoViewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(11, shortVideoViewModelTitleLiveData);
                if (shortVideoViewModelTitleLiveData != null) {
                    shortVideoViewModelTitleLiveData1 = shortVideoViewModelTitleLiveData.getValue();
                }
            }
        }
        // while loading, the vip popup state is needed for the loading layout's visibility
        if ((dirtyFlags & 0x200000L) != 0) {
            // Mask 0xc000a can match on flag 3 alone while 0xc0002 does not, so the popup block
            // above may have been skipped; this re-read keeps shortVideoViewModelVipPopupHidden
            // current before it is combined. With no LiveData it falls back to the value read
            // above, and null unboxes to false, giving hidden true.
            if (shortVideoViewModel != null) {
                shortVideoViewModelVipPopupVisibleLiveData = shortVideoViewModel.getVipPopupVisibleLiveData();
            }
            updateLiveDataRegistration(1, shortVideoViewModelVipPopupVisibleLiveData);
            shortVideoViewModelVipPopupHidden = !androidx.databinding.ViewDataBinding.safeUnbox(shortVideoViewModelVipPopupVisibleLiveData != null ? shortVideoViewModelVipPopupVisibleLiveData.getValue() : shortVideoViewModelVipPopupVisibleLiveData1);
        }
        if ((dirtyFlags & 0xc000aL) != 0) {
            // Worked cases: loading true with the popup not visible gives true and shows
            // firstAlphaLayout; loading true with the popup visible gives false; loading false
            // gives false whatever the popup state.
            shortVideoViewModelLoadingAndVipPopupHidden = shortVideoViewModelLoadingLiveDataGetValue ? shortVideoViewModelVipPopupHidden : false;
        }
        // batch finished
        if ((dirtyFlags & 0xc0002L) != 0) {
            // incBarrageSquare, actionLayout and mboundView1 all follow the popup state. They are
            // shown only while the popup is not visible.
            this.incBarrageSquare.setVisible(shortVideoViewModelVipPopupHidden);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.actionLayout, shortVideoViewModelVipPopupHidden);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView1, shortVideoViewModelVipPopupHidden);
        }
        // ivCollect gets three separate updates, each gated by the mask of the value it uses, so a
        // change to enable alone does not re-apply the selected or action state.
        if ((dirtyFlags & 0x88200L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivCollect, followVOEnableGetValue);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivCollect, followVOIsFollowedIsFollowedGetValue);
        }
        if ((dirtyFlags & 0x8a000L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivCollect, followVOActionGetValue);
        }
        // ivLike follows the same three-step pattern, using the PraiseVO values and masks.
        if ((dirtyFlags & 0xa4000L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivLike, praiseVOEnableGetValue);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivLike, praiseVOIsPraisedIsPraisedGetValue);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivLike, praiseVOActionGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The speed icon resource id is applied when flag 4, 18 or 19 is set.
            this.thirdImage.setImageResource(shortVideoViewModelSpeedIconLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc000aL) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.firstAlphaLayout, shortVideoViewModelLoadingAndVipPopupHidden);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // The Boolean is passed without unboxing, so bindVisibleOrGone receives null when the
            // LiveData or its value is null.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView2, shortVideoViewModelTipShownLiveData1);
        }
        if ((dirtyFlags & 0x88040L) != 0) {
            // Both labels, the share count and the title are set through the data binding text
            // adapter from the values read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, followVOLabelTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, praiseVOLabelTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x90400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, theaterDetailShareNumLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appText, shortVideoViewModelTitleLiveData1);
        }
        // Runs the included binding's pending work after this binding's views are updated,
        // including the setVisible call made above.
        executeBindingsOn(incBarrageSquare);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVO.isFollowed
        flag 1 (0x2L): shortVideoViewModel.vipPopupVisibleLiveData
        flag 2 (0x4L): praiseVO.action
        flag 3 (0x8L): shortVideoViewModel.loadingLiveData
        flag 4 (0x10L): shortVideoViewModel.speedIconLiveData
        flag 5 (0x20L): shortVideoViewModel.tipShownLiveData
        flag 6 (0x40L): followVO.labelText
        flag 7 (0x80L): praiseVO.labelText
        flag 8 (0x100L): incBarrageSquare
        flag 9 (0x200L): followVO.enable
        flag 10 (0x400L): theaterDetail.shareNum
        flag 11 (0x800L): shortVideoViewModel.titleLiveData
        flag 12 (0x1000L): praiseVO.isPraised
        flag 13 (0x2000L): followVO.action
        flag 14 (0x4000L): praiseVO.enable
        flag 15 (0x8000L): followVO
        flag 16 (0x10000L): theaterDetail
        flag 17 (0x20000L): praiseVO
        flag 18 (0x40000L): shortVideoViewModel
        flag 19 (0x80000L): invalidateAll
        flag 20 (0x100000L): loadingLiveData is false
        flag 21 (0x200000L): loadingLiveData is true
    flag mapping end*/
}
