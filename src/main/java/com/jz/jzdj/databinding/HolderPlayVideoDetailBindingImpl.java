/*
 * Connects the short-video detail holder layout to four bound values (a follow state, a praise
 * state, a theater detail and a view model) and keeps its views in step with them. Setters and
 * observer callbacks do not touch views: they only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then re-reads only
 * the inputs whose bits are set, moves its observers onto the objects it just read, and writes
 * only to the views those bits affect. Two included barrage layouts are held as child bindings,
 * and invalidation, pending checks, the lifecycle owner and execution are all passed on to them.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.R;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.widget.alpha.UIImageView;

/**
 * How mDirtyFlags is laid out: bits 0x1 to 0x20000 each stand for one observed field, with slot n
 * at bit 1 shifted left by n as in onFieldChange. Bits 0x40000 to 0x200000 are the follow, theater
 * detail, praise and view model variables. 0x400000 means full invalidate. Bits 0x800000 to
 * 0x10000000 are branch markers that only executeBindings sets, on its local copy.
 */
public class HolderPlayVideoDetailBindingImpl extends HolderPlayVideoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding has twenty-nine slots in all. Slot 0 holds the bottom_barrage_layout include
        // in slot 12, and slot 5 holds simple_barrage_layout_v2 in slot 13, so both child bindings
        // are built while the root is being mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_barrage_layout"},
            new int[] {12},
            new int[] {R.layout.bottom_barrage_layout});
        sIncludes.setIncludes(5, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {13},
            new int[] {R.layout.simple_barrage_layout_v2});
        // Views that are found by resource id, each put into its slot of the bindings array. Slots
        // 14 to 28 are never written to by executeBindings; they are only handed to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.cl_container, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.secondary_tags, 17);
        sViewsWithIds.put(R.id.tv_desc, 18);
        sViewsWithIds.put(R.id.tv_bottom_barrage_task_node, 19);
        sViewsWithIds.put(R.id.uv_icon, 20);
        sViewsWithIds.put(R.id.tv_tips_like, 21);
        sViewsWithIds.put(R.id.tv_tips_share, 22);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 23);
        sViewsWithIds.put(R.id.cl_auto_ad, 24);
        sViewsWithIds.put(R.id.iv_auto_ad, 25);
        sViewsWithIds.put(R.id.tv_auto_hint_start, 26);
        sViewsWithIds.put(R.id.tv_auto_hint_time, 27);
        sViewsWithIds.put(R.id.tv_auto_hint_end, 28);
    }
    /**
     * Group in slot 1, which has no id of its own. Its visibility follows the hide-info flag
     * together with actionLayout.
     */
    @NonNull
    public final Group mboundView1;
    /**
     * LinearLayout in slot 2, shown or hidden by the view model's show-actions value.
     */
    @NonNull
    public final LinearLayout mboundView2;

    /**
     * Maps every view under root into a 29-slot array using the include and id tables, then passes
     * that array to the other constructor.
     */
    public HolderPlayVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public HolderPlayVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local fields this binding can register, which matches
        // slots 0 to 17 handled in onFieldChange. Each cast must match the real view type at its
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 18
            , (ConstraintLayout) bindings[24]
            , (FrameLayout) bindings[15]
            , (SimpleBarrageLayoutV2Binding) bindings[13]
            , (BottomBarrageLayoutBinding) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[25]
            , (LottieStateView) bindings[8]
            , (ImageView) bindings[14]
            , (LottieStateView) bindings[6]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (LinearLayoutCompat) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TaskNodeTipView) bindings[23]
            , (TaskNodeTipView) bindings[19]
            , (TextView) bindings[9]
            , (MoreTextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TaskNodeTipView) bindings[21]
            , (TaskNodeTipView) bindings[22]
            , (TextView) bindings[16]
            , (UIImageView) bindings[20]
            , (AppCompatTextView) bindings[3]
            );
        // Marks both included bindings as owned by this one, so a rebind they request goes through
        // this binding.
        setContainedBinding(this.incBarrageSquare);
        setContainedBinding(this.incBottomBarrage);
        // Clears the tags that the mapping step used to find bound views, which leaves each view's
        // tag free for other uses.
        this.contentLayout.setTag(null);
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.collectCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvShareCount.setTag(null);
        this.tvSelectDramaAd.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with the single full-invalidate bit 0x400000 rather than adding to
     * them. Nothing is lost, because every mask tested in executeBindings includes that bit. Both
     * included bindings are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        incBottomBarrage.invalidateAll();
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has changes to apply.
     * Only this binding's own flags are read under its lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBottomBarrage.hasPendingBindings()) {
            return true;
        }
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the included layouts observe their LiveData with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBottomBarrage.setLifecycleOwner(lifecycleOwner);
        incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Picks the setter by variable id: 2 is follow, 11 theater detail, 9 praise and 14 view model.
     * Any other id returns false, telling the caller this layout has no such variable. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (11 == variableId) {
            setTheaterDetail((TheaterDetailBean) variable);
        }
        else if (9 == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores the reference, sets its own variable bit, notifies listeners
     * for its id and schedules a rebind; views change only when executeBindings runs. Example:
     * setFollow sets 0x40000, which is in every follow mask, so the next pass re-reads all four
     * follow fields and re-registers their observers.
     */
    @Override
    public void setFollow(@Nullable FollowVO Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTheaterDetail(@Nullable TheaterDetailBean TheaterDetail) {
        this.mTheaterDetail = TheaterDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPraise(@Nullable PraiseVO Praise) {
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that was
     * passed to updateRegistration or updateLiveDataRegistration, and the chosen handler sets that
     * slot's dirty bit. Returning true tells the caller a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVoFollowed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelHideInfo((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVoAction((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelShowTag((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelUseBottomBarrage((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelShareIconRes((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeModelShowActions((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeBottomBarrageLayout((BottomBarrageLayoutBinding) object, fieldId);
            case 8 :
                return onChangeFollowVoLabelText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangePraiseVoLabelText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeSimpleBarrageLayout((SimpleBarrageLayoutV2Binding) object, fieldId);
            case 11 :
                return onChangeModelBarrageEnabled((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeFollowVoEnable((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeShareNum((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangePraiseVoPraised((ObservableInt) object, fieldId);
            case 16 :
                return onChangeFollowVoAction((ObservableInt) object, fieldId);
            case 17 :
                return onChangePraiseVoEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change, and then ORs in its
     * slot's bit. Slot 0 gives 0x1, slot 13 gives 0x2000 and slot 17 gives 0x20000. Any other
     * field id is ignored and returns false, so no rebind is requested.
     */
    public final boolean onChangeFollowVoFollowed(ObservableInt FollowVoFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelHideInfo(MutableLiveData<Boolean> ModelHideInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoAction(ObservableInt PraiseVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowTag(MutableLiveData<Boolean> ModelShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUseBottomBarrage(MutableLiveData<Boolean> ModelUseBottomBarrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShareIconRes(LiveData<Integer> ModelShareIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowActions(MutableLiveData<Boolean> ModelShowActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarrageLayout(BottomBarrageLayoutBinding BottomBarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoLabelText(MutableLiveData<String> FollowVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoLabelText(MutableLiveData<String> PraiseVoLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSimpleBarrageLayout(SimpleBarrageLayoutV2Binding SimpleBarrageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelBarrageEnabled(LiveData<Boolean> ModelBarrageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoEnable(ObservableBoolean FollowVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 belongs to the theater detail's share-number LiveData, registered in
     * executeBindings.
     */
    public final boolean onChangeShareNum(MutableLiveData<String> theaterDetailShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVoEnable(ObservableBoolean PraiseVoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the praise object's praised state and feeds the like icon's selected state.
     */
    public final boolean onChangePraiseVoPraised(ObservableInt PraiseVoPraised, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVoAction(ObservableInt FollowVoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the view model's title text, which ends up in tvSelectDramaAd.
     */
    public final boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the pending bits and resets them in one locked step. A change that arrives while views
     * are being written therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the variables to locals once, so every branch below works on the same objects
        // even if a setter runs at the same time.
        FollowVO follow = mFollow;
        TheaterDetailBean theaterDetail = mTheaterDetail;
        PraiseVO praise = mPraise;
        ShortVideoViewModel viewModel = mViewModel;
        int followVoFollowed;
        boolean followVoEnable;
        int followVoAction;
        String followVoLabelTextGetValue;
        // Follow group. Mask 0x451101 is the full bit, the follow variable bit and the four follow
        // field bits. Each inner branch re-reads its field only when its own bit, the variable bit
        // or the full bit is set. Otherwise it keeps a default, and that default is never written
        // to a view, because each view update below tests the same mask as the read that feeds it.
        if ((dirtyFlags & 0x451101L) != 0L) {
            if ((dirtyFlags & 0x440001L) != 0L) {
                ObservableInt followed;
                if (follow != null) {
                    followed = follow.isFollowed();
                } else {
                    followed = null;
                }
                // Re-registering on every read moves the slot-0 observer onto the current follow's
                // object, or drops it when follow is null. With no follow, the value falls back to
                // 0.
                updateRegistration(0, followed);
                if (followed != null) {
                    followVoFollowed = followed.get();
                } else {
                    followVoFollowed = 0;
                }
            } else {
                followVoFollowed = 0;
            }
            if ((dirtyFlags & 0x440100L) != 0L) {
                LiveData<String> followVoLabelText;
                if (follow != null) {
                    followVoLabelText = follow.getLabelText();
                } else {
                    followVoLabelText = null;
                }
                // LiveData fields use updateLiveDataRegistration so their values are observed
                // through the lifecycle owner. A null follow or a null LiveData gives a null
                // label.
                updateLiveDataRegistration(8, followVoLabelText);
                if (followVoLabelText != null) {
                    followVoLabelTextGetValue = followVoLabelText.getValue();
                } else {
                    followVoLabelTextGetValue = null;
                }
            } else {
                followVoLabelTextGetValue = null;
            }
            if ((dirtyFlags & 0x441000L) != 0L) {
                ObservableBoolean enable;
                if (follow != null) {
                    enable = follow.getEnable();
                } else {
                    enable = null;
                }
                updateRegistration(12, enable);
                if (enable != null) {
                    followVoEnable = enable.get();
                } else {
                    followVoEnable = false;
                }
            } else {
                followVoEnable = false;
            }
            // The action field uses mask 0x450000, which is its slot-16 bit plus the follow
            // variable bit and the full bit.
            if ((dirtyFlags & 0x450000L) != 0L) {
                ObservableInt action;
                if (follow != null) {
                    action = follow.getAction();
                } else {
                    action = null;
                }
                updateRegistration(16, action);
                if (action != null) {
                    followVoAction = action.get();
                } else {
                    followVoAction = 0;
                }
            } else {
                followVoAction = 0;
            }
        } else {
            followVoAction = 0;
            followVoFollowed = 0;
            followVoLabelTextGetValue = null;
            followVoEnable = false;
        }
        String theaterDetailShareNumGetValue;
        // The share count is read only on a full invalidate, a new theater detail or a change to
        // its share LiveData (mask 0x482000). A missing detail gives null text.
        if ((dirtyFlags & 0x482000L) != 0L) {
            LiveData<String> theaterDetailShareNum;
            if (theaterDetail != null) {
                theaterDetailShareNum = theaterDetail.getShareNum();
            } else {
                theaterDetailShareNum = null;
            }
            updateLiveDataRegistration(13, theaterDetailShareNum);
            if (theaterDetailShareNum != null) {
                theaterDetailShareNumGetValue = theaterDetailShareNum.getValue();
            } else {
                theaterDetailShareNumGetValue = null;
            }
        } else {
            theaterDetailShareNumGetValue = null;
        }
        int praiseVoAction;
        int praiseVoPraised;
        boolean praiseVoEnable;
        String praiseVoLabelTextGetValue;
        // The praise group mirrors the follow group. It uses slots 2, 9, 15 and 17 and variable
        // bit 0x100000, and its defaults are 0, false and null in the same way.
        if ((dirtyFlags & 0x528204L) != 0L) {
            if ((dirtyFlags & 0x500004L) != 0L) {
                ObservableInt action;
                if (praise != null) {
                    action = praise.getAction();
                } else {
                    action = null;
                }
                updateRegistration(2, action);
                if (action != null) {
                    praiseVoAction = action.get();
                } else {
                    praiseVoAction = 0;
                }
            } else {
                praiseVoAction = 0;
            }
            if ((dirtyFlags & 0x500200L) != 0L) {
                LiveData<String> praiseVoLabelText;
                if (praise != null) {
                    praiseVoLabelText = praise.getLabelText();
                } else {
                    praiseVoLabelText = null;
                }
                updateLiveDataRegistration(9, praiseVoLabelText);
                if (praiseVoLabelText != null) {
                    praiseVoLabelTextGetValue = praiseVoLabelText.getValue();
                } else {
                    praiseVoLabelTextGetValue = null;
                }
            } else {
                praiseVoLabelTextGetValue = null;
            }
            if ((dirtyFlags & 0x508000L) != 0L) {
                ObservableInt praised;
                if (praise != null) {
                    praised = praise.isPraised();
                } else {
                    praised = null;
                }
                updateRegistration(15, praised);
                if (praised != null) {
                    praiseVoPraised = praised.get();
                } else {
                    praiseVoPraised = 0;
                }
            } else {
                praiseVoPraised = 0;
            }
            if ((dirtyFlags & 0x520000L) != 0L) {
                ObservableBoolean enable;
                if (praise != null) {
                    enable = praise.getEnable();
                } else {
                    enable = null;
                }
                updateRegistration(17, enable);
                if (enable != null) {
                    praiseVoEnable = enable.get();
                } else {
                    praiseVoEnable = false;
                }
            } else {
                praiseVoEnable = false;
            }
        } else {
            praiseVoEnable = false;
            praiseVoAction = 0;
            praiseVoLabelTextGetValue = null;
            praiseVoPraised = 0;
        }
        Boolean modelHideInfoGetValue;
        boolean notUseBottomBarrage;
        boolean modelUseBottomBarrage;
        String modelTitleGetValue;
        int modelShareIconRes;
        Boolean modelBarrageEnabledGetValue;
        boolean modelShowTag;
        boolean notHideInfo;
        Boolean modelShowActionsGetValue;
        LiveData<Boolean> modelHideInfo;
        // View model group. Mask 0x60487a covers the full and view-model bits plus the seven
        // view-model field bits. The branch bits added here from 0x800000 upward change only the
        // local dirtyFlags, and they steer the later steps of this same pass.
        if ((dirtyFlags & 0x60487aL) != 0L) {
            if ((dirtyFlags & 0x600002L) != 0L) {
                if (viewModel != null) {
                    modelHideInfo = viewModel.getHideInfo();
                } else {
                    modelHideInfo = null;
                }
                updateLiveDataRegistration(1, modelHideInfo);
                if (modelHideInfo != null) {
                    modelHideInfoGetValue = modelHideInfo.getValue();
                } else {
                    modelHideInfoGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing hide flag means the info
                // is shown and notHideInfo is true.
                notHideInfo = !ViewDataBinding.safeUnbox(modelHideInfoGetValue);
            } else {
                modelHideInfo = null;
                modelHideInfoGetValue = null;
                notHideInfo = false;
            }
            // Tag visibility depends on both showTag and hideInfo, so its mask 0x60000a also
            // includes the hideInfo bit 0x2.
            long showTagFlags = dirtyFlags & 0x60000aL;
            if (showTagFlags != 0L) {
                LiveData<Boolean> modelShowTagData;
                if (viewModel != null) {
                    modelShowTagData = viewModel.getShowTag();
                } else {
                    modelShowTagData = null;
                }
                updateLiveDataRegistration(3, modelShowTagData);
                modelShowTag = ViewDataBinding.safeUnbox(modelShowTagData != null ? modelShowTagData.getValue() : null);
                if (showTagFlags != 0L) {
                    // Records which way the tag went: 0x10000000 when it may show and 0x8000000
                    // when it may not. Only the first of these is tested later.
                    dirtyFlags |= modelShowTag ? 0x10000000L : 0x8000000L;
                }
            } else {
                modelShowTag = false;
            }
            // The choice of barrage depends on useBottomBarrage and hideInfo, so mask 0x600012
            // includes both bits.
            long barrageFlags = dirtyFlags & 0x600012L;
            if (barrageFlags != 0L) {
                LiveData<Boolean> modelUseBottomBarrageData;
                if (viewModel != null) {
                    modelUseBottomBarrageData = viewModel.getUseBottomBarrage();
                } else {
                    modelUseBottomBarrageData = null;
                }
                updateLiveDataRegistration(4, modelUseBottomBarrageData);
                modelUseBottomBarrage = ViewDataBinding.safeUnbox(modelUseBottomBarrageData != null ? modelUseBottomBarrageData.getValue() : null);
                if (barrageFlags != 0L) {
                    // 0x4000000 means the bottom barrage was chosen. The marker from the negated
                    // value below, 0x1000000, means the square barrage was chosen. Either one
                    // causes the hide flag to be re-read below.
                    dirtyFlags |= modelUseBottomBarrage ? 0x4000000L : 0x2000000L;
                }
                notUseBottomBarrage = !modelUseBottomBarrage;
                if ((dirtyFlags & 0x600012L) != 0L) {
                    dirtyFlags |= notUseBottomBarrage ? 0x1000000L : 0x800000L;
                }
            } else {
                modelUseBottomBarrage = false;
                notUseBottomBarrage = false;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                LiveData<Integer> modelShareIconResData;
                if (viewModel != null) {
                    modelShareIconResData = viewModel.getShareIconRes();
                } else {
                    modelShareIconResData = null;
                }
                updateLiveDataRegistration(5, modelShareIconResData);
                // A drawable resource id, used below. A missing value gives 0.
                modelShareIconRes = ViewDataBinding.safeUnbox(modelShareIconResData != null ? modelShareIconResData.getValue() : null);
            } else {
                modelShareIconRes = 0;
            }
            // The show-actions value stays a boxed Boolean and is passed on as it is, so a null
            // value reaches the visibility adapter unchanged.
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData<Boolean> modelShowActions;
                if (viewModel != null) {
                    modelShowActions = viewModel.getShowActions();
                } else {
                    modelShowActions = null;
                }
                updateLiveDataRegistration(6, modelShowActions);
                if (modelShowActions != null) {
                    modelShowActionsGetValue = modelShowActions.getValue();
                } else {
                    modelShowActionsGetValue = null;
                }
            } else {
                modelShowActionsGetValue = null;
            }
            // Barrage-enabled also stays boxed and is handed to the bottom barrage binding as it
            // is.
            if ((dirtyFlags & 0x600800L) != 0L) {
                LiveData<Boolean> modelBarrageEnabled;
                if (viewModel != null) {
                    modelBarrageEnabled = viewModel.getBarrageEnabled();
                } else {
                    modelBarrageEnabled = null;
                }
                updateLiveDataRegistration(11, modelBarrageEnabled);
                if (modelBarrageEnabled != null) {
                    modelBarrageEnabledGetValue = modelBarrageEnabled.getValue();
                } else {
                    modelBarrageEnabledGetValue = null;
                }
            } else {
                modelBarrageEnabledGetValue = null;
            }
            // Title text is read only for mask 0x604000; a missing view model or LiveData gives
            // null text.
            if ((dirtyFlags & 0x604000L) != 0L) {
                LiveData<String> modelTitle;
                if (viewModel != null) {
                    modelTitle = viewModel.getTitleText();
                } else {
                    modelTitle = null;
                }
                updateLiveDataRegistration(14, modelTitle);
                if (modelTitle != null) {
                    modelTitleGetValue = modelTitle.getValue();
                } else {
                    modelTitleGetValue = null;
                }
            } else {
                modelTitleGetValue = null;
            }
        } else {
            modelShowTag = false;
            modelShareIconRes = 0;
            notUseBottomBarrage = false;
            modelShowActionsGetValue = null;
            modelBarrageEnabledGetValue = null;
            modelHideInfoGetValue = null;
            modelHideInfo = null;
            notHideInfo = false;
            modelUseBottomBarrage = false;
            modelTitleGetValue = null;
        }
        // the visibility values below depend on the hide flag, so it is read again when needed
        if ((dirtyFlags & 0x15000000L) != 0L) {
            // With no view model, the LiveData from the earlier read stays in place, possibly
            // null. A null LiveData falls back to the value read earlier, and safeUnbox then turns
            // null into false.
            if (viewModel != null) {
                modelHideInfo = viewModel.getHideInfo();
            }
            updateLiveDataRegistration(1, modelHideInfo);
            notHideInfo = !ViewDataBinding.safeUnbox(modelHideInfo != null ? modelHideInfo.getValue() : modelHideInfoGetValue);
        }
        // Example: useBottomBarrage true and hideInfo false give notUseBottomBarrage false and
        // notHideInfo true. So showBarrage is false and showBottomBarrage is true, and only the
        // bottom barrage shows. If hideInfo is true, both are false.
        long barrageFlags = dirtyFlags & 0x600012L;
        boolean showBarrage;
        boolean showBottomBarrage;
        if (barrageFlags != 0L) {
            showBarrage = notUseBottomBarrage ? notHideInfo : false;
            if (modelUseBottomBarrage) {
                showBottomBarrage = notHideInfo;
            } else {
                showBottomBarrage = false;
            }
        } else {
            showBarrage = false;
            showBottomBarrage = false;
        }
        long showTagFlags = dirtyFlags & 0x60000aL;
        // The ternary applies to the whole && test. The tag text shows only when its mask matched,
        // showTag is true and the info is not hidden.
        boolean showTagText = showTagFlags != 0L && modelShowTag ? notHideInfo : false;
        if (barrageFlags != 0L) {
            // At most one of the two barrages is made visible, because each one requires the
            // opposite value of useBottomBarrage.
            this.incBarrageSquare.setVisible(showBarrage);
            this.incBottomBarrage.setVisible(showBottomBarrage);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            this.incBottomBarrage.setBarrageEnabled(modelBarrageEnabledGetValue);
        }
        if ((dirtyFlags & 0x441000L) != 0L) {
            // The collect icon is driven by three follow values: the enabled state, the selected
            // state from followed, and the switch state from action. Each is applied only when its
            // own mask matched.
            BindingAdaptersKt.bindLottieStateEnabled(this.ivCollect, followVoEnable);
        }
        if ((dirtyFlags & 0x440001L) != 0L) {
            BindingAdaptersKt.bindLottieStateSelected(this.ivCollect, followVoFollowed);
        }
        if ((dirtyFlags & 0x450000L) != 0L) {
            BindingAdaptersKt.bindSwitchLottieState(this.ivCollect, followVoAction);
        }
        // The like icon gets the same three kinds of update from the praise values, each under its
        // own praise mask.
        if ((dirtyFlags & 0x520000L) != 0L) {
            BindingAdaptersKt.bindLottieStateEnabled(this.ivLike, praiseVoEnable);
        }
        if ((dirtyFlags & 0x508000L) != 0L) {
            BindingAdaptersKt.bindLottieStateSelected(this.ivLike, praiseVoPraised);
        }
        if ((dirtyFlags & 0x500004L) != 0L) {
            BindingAdaptersKt.bindSwitchLottieState(this.ivLike, praiseVoAction);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            // Uses the share icon resource id read above. It is 0 when the view model or its value
            // is missing.
            this.ivShare.setImageResource(modelShareIconRes);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            // The action layout and the Group in slot 1 are shown or hidden together by the same
            // notHideInfo value.
            BindingAdaptersKt.bindVisibleOrGone(this.actionLayout, notHideInfo);
            BindingAdaptersKt.bindVisibleOrGone(this.mboundView1, notHideInfo);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            BindingAdaptersKt.bindVisibleOrGone(this.mboundView2, modelShowActionsGetValue);
        }
        if ((dirtyFlags & 0x440100L) != 0L) {
            // The follow label goes into collectCountText and the praise label into
            // commentCountText. A null label is passed through as null text.
            TextViewBindingAdapter.setText(this.collectCountText, followVoLabelTextGetValue);
        }
        if ((dirtyFlags & 0x500200L) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountText, praiseVoLabelTextGetValue);
        }
        if (showTagFlags != 0L) {
            BindingAdaptersKt.bindVisibleOrGone(this.subtitleText, showTagText);
        }
        if ((dirtyFlags & 0x482000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvShareCount, theaterDetailShareNumGetValue);
        }
        // The view model's title text is written into tvSelectDramaAd.
        if ((dirtyFlags & 0x604000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelectDramaAd, modelTitleGetValue);
        }
        // The included layouts then apply their own pending changes, including the visibility and
        // barrage values set on them above.
        executeBindingsOn(incBottomBarrage);
        executeBindingsOn(incBarrageSquare);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-invalidate bit. Apart from this initializer, every read and write of the field shown
     * here happens under this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
