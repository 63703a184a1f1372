package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.BR;

/**
 * Binding for one hot-video list item. It tracks which parts need rebinding in the bit set
 * mDirtyFlags. Bits 0-11 are observable fields, bits 12-14 are the followVO, praiseVO and
 * viewModel variables, and bit 15 means rebind everything.
 */
public class ItemFindHotVideosV2BindingImpl extends ItemFindHotVideosV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 29 slots. Indices 0-9 are views or includes the code reads, and
        // 10-28 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view at index 3 (rlContent) holds an included simple_barrage_layout_v2, whose
        // binding is stored at bindings[9].
        sIncludes.setIncludes(3, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {9},
            new int[] {com.jz.jzdj.R.layout.simple_barrage_layout_v2});
        // These views have ids but no expressions. They are collected so the base class can expose
        // them, and nothing here rebinds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_cover, 10);
        sViewsWithIds.put(com.jz.jzdj.R.id.cl_container, 11);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_title, 12);
        sViewsWithIds.put(com.jz.jzdj.R.id.ll_vip_tag, 13);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_vip_tag, 14);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_desc, 15);
        sViewsWithIds.put(com.jz.jzdj.R.id.look_all, 16);
        sViewsWithIds.put(com.jz.jzdj.R.id.all, 17);
        sViewsWithIds.put(com.jz.jzdj.R.id.divide, 18);
        sViewsWithIds.put(com.jz.jzdj.R.id.curent_num, 19);
        sViewsWithIds.put(com.jz.jzdj.R.id.point, 20);
        sViewsWithIds.put(com.jz.jzdj.R.id.all_num, 21);
        sViewsWithIds.put(com.jz.jzdj.R.id.hot_info_lay, 22);
        sViewsWithIds.put(com.jz.jzdj.R.id.hot_list_icon, 23);
        sViewsWithIds.put(com.jz.jzdj.R.id.hot_top_text, 24);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_like, 25);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_share_count, 26);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_tips_share, 27);
        sViewsWithIds.put(com.jz.jzdj.R.id.tv_barrage_task_node, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group visibilityGroup;

    /**
     * Builds the 29-slot array from the inflated view tree, then hands it to the array-based
     * constructor.
     */
    public ItemFindHotVideosV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ItemFindHotVideosV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching localFieldId 0-11 in onFieldChange.
        // The array indices must line up with sIncludes and sViewsWithIds above.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[9]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[16]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[20]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[25]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // mapBindings found these views through their layout tags. Clearing the tags frees
        // View.getTag for other uses.
        this.back.setTag(null);
        // Links the included barrage binding to this one so it is treated as part of this item.
        setContainedBinding(this.barrageLayout);
        this.followImg.setTag(null);
        this.favoriteImg.setTag(null);
        this.imgTips.setTag(null);
        this.rlContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visibilityGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.visibilityGroup.setTag(null);
        this.tvRight.setTag(null);
        this.tvTipsFollow.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This overwrites the all-ones field initializer with just
        // bit 15.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is bit 15 alone. Every block mask in executeBindings includes it, so a
                // full invalidate re-reads every value.
                mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full rebind.
        barrageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work in the included barrage binding, so callers flushing bindings
        // do not stop early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData values bound here and in the barrage layout are observed only while an owner is
        // set, so the owner is passed down as well.
        barrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not use (anything but 2, 9, 14), and the value
        // is then ignored.
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraiseVO((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.HotVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // object. Bit 12 (0x1000) appears in every followVO mask, so all four follow sub-values
        // are re-read.
        this.followVO = FollowVO;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO) {
        this.praiseVO = PraiseVO;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.HotVideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For example, slot 0 is followVO.followed and slot 7 is the barrage
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowVOFollowed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePraiseVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyImg((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFollowVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePraiseVOLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBarrageLayout((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 8 :
                return onChangeFollowVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePraiseVOPraised((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFollowVOAction((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePraiseVOEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFollowVOFollowed(androidx.databinding.ObservableInt FollowVOFollowed, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Any other fieldId returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOAction(androidx.databinding.ObservableInt PraiseVOAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyImg(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> FollowVOLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> PraiseVOLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBarrageLayout(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding BarrageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOEnable(androidx.databinding.ObservableBoolean FollowVOEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOPraised(androidx.databinding.ObservableInt PraiseVOPraised, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowVOAction(androidx.databinding.ObservableInt FollowVOAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePraiseVOEnable(androidx.databinding.ObservableBoolean PraiseVOEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.response.FollowVO followVO = this.followVO;
        com.jz.jzdj.data.response.PraiseVO praiseVO = this.praiseVO;
        com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel = this.viewModel;
        int followVOFollowedGet = 0;
        java.lang.String followVOLabelTextGetValue = null;
        boolean followVOEnableGet = false;
        int followVOActionGet = 0;
        int praiseVOActionGet = 0;
        java.lang.String praiseVOLabelTextGetValue = null;
        int praiseVOPraisedGet = 0;
        boolean praiseVOEnableGet = false;
        boolean viewModelShowEmptyGetValueNot = false;
        java.lang.Boolean viewModelEmptyFlagGetValue = null;
        int viewModelEmptyImgGetValue = 0;

        // 0x9521 = bit 15 + followVO (0x1000) + action (0x400) + enable (0x100) + labelText (0x20)
        // + followed (0x1). The follow block runs only if one of these is dirty.
        if ((dirtyFlags & 0x9521L) != 0) {

            // 0x9001 means the followed slot, followVO itself, or a full invalidate. Replacing
            // followVO must re-read followed, because it now belongs to a different object.
            if ((dirtyFlags & 0x9001L) != 0) {
                androidx.databinding.ObservableInt followVOFollowed = null;
                if (followVO != null) {
                    // read followVO.followed
                    followVOFollowed = followVO.isFollowed();
                }
                // A null followVO registers null, which drops the listener on the previous
                // object's field. followVOFollowedGet then stays 0.
                updateRegistration(0, followVOFollowed);
                if (followVOFollowed != null) {
                    // read followVO.followed.get()
                    followVOFollowedGet = followVOFollowed.get();
                }
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                androidx.lifecycle.LiveData followVOLabelText = null;
                if (followVO != null) {
                    // read followVO.labelText
                    followVOLabelText = followVO.getLabelText();
                }
                updateLiveDataRegistration(5, followVOLabelText);
                if (followVOLabelText != null) {
                    // read followVO.labelText.getValue()
                    followVOLabelTextGetValue = (java.lang.String) followVOLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x9100L) != 0) {
                androidx.databinding.ObservableBoolean followVOEnable = null;
                if (followVO != null) {
                    // read followVO.enable
                    followVOEnable = followVO.getEnable();
                }
                updateRegistration(8, followVOEnable);
                if (followVOEnable != null) {
                    // read followVO.enable.get()
                    followVOEnableGet = followVOEnable.get();
                }
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                androidx.databinding.ObservableInt followVOAction = null;
                if (followVO != null) {
                    // read followVO.action
                    followVOAction = followVO.getAction();
                }
                updateRegistration(10, followVOAction);
                if (followVOAction != null) {
                    // read followVO.action.get()
                    followVOActionGet = followVOAction.get();
                }
            }
        }
        // 0xaa44 = bit 15 + praiseVO (0x2000) + enable (0x800) + praised (0x200) + labelText
        // (0x40) + action (0x4).
        if ((dirtyFlags & 0xaa44L) != 0) {

            if ((dirtyFlags & 0xa004L) != 0) {
                androidx.databinding.ObservableInt praiseVOAction = null;
                if (praiseVO != null) {
                    // read praiseVO.action
                    praiseVOAction = praiseVO.getAction();
                }
                updateRegistration(2, praiseVOAction);
                if (praiseVOAction != null) {
                    // read praiseVO.action.get()
                    praiseVOActionGet = praiseVOAction.get();
                }
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                androidx.lifecycle.LiveData praiseVOLabelText = null;
                if (praiseVO != null) {
                    // read praiseVO.labelText
                    praiseVOLabelText = praiseVO.getLabelText();
                }
                updateLiveDataRegistration(6, praiseVOLabelText);
                if (praiseVOLabelText != null) {
                    // read praiseVO.labelText.getValue()
                    praiseVOLabelTextGetValue = (java.lang.String) praiseVOLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                androidx.databinding.ObservableInt praiseVOPraised = null;
                if (praiseVO != null) {
                    // read praiseVO.praised
                    praiseVOPraised = praiseVO.isPraised();
                }
                updateRegistration(9, praiseVOPraised);
                if (praiseVOPraised != null) {
                    // read praiseVO.praised.get()
                    praiseVOPraisedGet = praiseVOPraised.get();
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                androidx.databinding.ObservableBoolean praiseVOEnable = null;
                if (praiseVO != null) {
                    // read praiseVO.enable
                    praiseVOEnable = praiseVO.getEnable();
                }
                updateRegistration(11, praiseVOEnable);
                if (praiseVOEnable != null) {
                    // read praiseVO.enable.get()
                    praiseVOEnableGet = praiseVOEnable.get();
                }
            }
        }
        // 0xc01a = bit 15 + viewModel (0x4000) + emptyImg (0x10) + emptyFlag (0x8) + showEmpty
        // (0x2).
        if ((dirtyFlags & 0xc01aL) != 0) {

            // safeUnbox turns a null viewModel or null value into false, so the negated flag is
            // true and the content stays visible when showEmpty is unknown.
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.lifecycle.LiveData viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateLiveDataRegistration(1, viewModelShowEmpty);
                // read !viewModel.showEmpty.getValue()
                viewModelShowEmptyGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? (java.lang.Boolean) viewModelShowEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.LiveData viewModelEmptyFlag = null;
                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                updateLiveDataRegistration(3, viewModelEmptyFlag);
                if (viewModelEmptyFlag != null) {
                    // read viewModel.emptyFlag.getValue()
                    viewModelEmptyFlagGetValue = (java.lang.Boolean) viewModelEmptyFlag.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyImg = null;
                if (viewModel != null) {
                    // read viewModel.emptyImg
                    viewModelEmptyImg = viewModel.getEmptyImg();
                }
                // A missing viewModel or value unboxes to 0, so resource id 0 is passed to
                // imgTips.
                updateLiveDataRegistration(4, viewModelEmptyImg);
                // read viewModel.emptyImg.getValue()
                viewModelEmptyImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyImg != null ? viewModelEmptyImg.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xc008L) != 0) {
            // The value is not unboxed here and may be null when viewModel or its value is null.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.back, viewModelEmptyFlagGetValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Constant value, applied only on a full invalidate (bit 15).
            this.barrageLayout.setShowFlag(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x9100L) != 0) {
            // When followVO is replaced, bit 12 makes all three follow adapters run in this order:
            // enabled, selected, action. favoriteImg below follows the same order.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.followImg, followVOEnableGet);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.followImg, followVOFollowedGet);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.followImg, followVOActionGet);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.favoriteImg, praiseVOEnableGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.favoriteImg, praiseVOPraisedGet);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.favoriteImg, praiseVOActionGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.imgTips.setImageResource(viewModelEmptyImgGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The content view and the visibility group always get the same visibility, both
            // derived from !showEmpty.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.rlContent, viewModelShowEmptyGetValueNot);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.visibilityGroup, viewModelShowEmptyGetValueNot);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, followVOLabelTextGetValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipsFollow, praiseVOLabelTextGetValue);
        }
        // The included barrage binding applies its own pending changes last, in the same pass.
        executeBindingsOn(barrageLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followVO.followed
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): praiseVO.action
        flag 3 (0x8L): viewModel.emptyFlag
        flag 4 (0x10L): viewModel.emptyImg
        flag 5 (0x20L): followVO.labelText
        flag 6 (0x40L): praiseVO.labelText
        flag 7 (0x80L): barrageLayout
        flag 8 (0x100L): followVO.enable
        flag 9 (0x200L): praiseVO.praised
        flag 10 (0x400L): followVO.action
        flag 11 (0x800L): praiseVO.enable
        flag 12 (0x1000L): followVO
        flag 13 (0x2000L): praiseVO
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
