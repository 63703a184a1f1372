package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.BR;
import com.jz.jzdj.R;

/**
 * Binds the recommend holder layout: collect, like and share controls, a barrage area with an
 * included layout, and a group hidden while the view model reports followed. Dirty bits: 0x1
 * follow.followed, 0x2 viewModel.Followed, 0x4 praise.action, 0x8 viewModel.shareIcon, 0x10
 * follow.labelText, 0x20 praise.labelText, 0x40 included barrage, 0x80 follow.enable, 0x100
 * praise.praised, 0x200 follow.action, 0x400 praise.enable, 0x800 follow, 0x1000 praise, 0x2000
 * viewModel, 0x4000 full rebind.
 */
public class HolderPlayVideoRecommendV2BindingImpl extends HolderPlayVideoRecommendV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    static {
        // 38 slots, one per mapped view, indices 0 to 37. This must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The view in slot 2 hosts simple_barrage_layout_v2. Its binding lands in slot 8 and goes
        // to the base constructor as the included barrage binding.
        sIncludes.setIncludes(2, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {8},
            new int[] {R.layout.simple_barrage_layout_v2});
        // Maps view ids to binding slots 9 to 37. Slots 0 to 8 are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.cl_container, 10);
        sViewsWithIds.put(R.id.bg_top_mask, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.ll_vip_tag, 13);
        sViewsWithIds.put(R.id.tv_vip_tag, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.look_all, 16);
        sViewsWithIds.put(R.id.all, 17);
        sViewsWithIds.put(R.id.divide, 18);
        sViewsWithIds.put(R.id.curent_num, 19);
        sViewsWithIds.put(R.id.point, 20);
        sViewsWithIds.put(R.id.all_num, 21);
        sViewsWithIds.put(R.id.enter_info_lay, 22);
        sViewsWithIds.put(R.id.hot_list_icon, 23);
        sViewsWithIds.put(R.id.enter_top_text, 24);
        sViewsWithIds.put(R.id.tv_tips_like, 25);
        sViewsWithIds.put(R.id.tv_share_count, 26);
        sViewsWithIds.put(R.id.tv_tips_share, 27);
        sViewsWithIds.put(R.id.tv_barrage_task_node, 28);
        sViewsWithIds.put(R.id.cl_introduction, 29);
        sViewsWithIds.put(R.id.tv_next, 30);
        sViewsWithIds.put(R.id.play_img, 31);
        sViewsWithIds.put(R.id.tv_type, 32);
        sViewsWithIds.put(R.id.tv_rec_title, 33);
        sViewsWithIds.put(R.id.tv_introduction, 34);
        sViewsWithIds.put(R.id.tv_watch, 35);
        sViewsWithIds.put(R.id.tv_time, 36);
        sViewsWithIds.put(R.id.tv_hint, 37);
    }


    public HolderPlayVideoRecommendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 38-slot array that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public HolderPlayVideoRecommendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10 in onFieldChange. A new
        // observable needs a new id here and its own dirty bit.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) bindings[8]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[16]
            , (com.lib.common.widget.alpha.UIImageView) bindings[31]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[20]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[25]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            );
        // Registers the included binding as a child so its changes reach this binding.
        setContainedBinding(this.includeBarrage);
        // These views carry binding expressions. The tag used to find them during mapping is
        // cleared once they are held in fields.
        this.ivCollect.setTag(null);
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.layoutBarrage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCollect.setTag(null);
        this.tvLike.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with every expression dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4000 alone makes every block in
                // executeBindings run, since each mask includes it, so other bits would add
                // nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included barrage binding is invalidated with this one so a full rebind covers both.
        includeBarrage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included barrage counts as pending here as well.
        if (includeBarrage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration or
        // updateLiveDataRegistration in executeBindings. Ids outside 0 to 10 are ignored and
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onFollowedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPraiseActionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onFollowLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onPraiseLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onBarrageChanged((com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding) object, fieldId);
            case 7 :
                return onFollowEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onPraisedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onFollowActionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onPraiseEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFollowedChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        // Only BR._all is acted on. Any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPraiseActionChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPraiseLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBarrageChanged(com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowEnableChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowActionChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPraisedChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPraiseEnableChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 9 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setFollow((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (9 == variableId) {
            setPraise((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.jz.jzdj.data.response.FollowVO Follow) {
        // The value is stored before the bit is set so the next executeBindings reads it. Bit
        // 0x800 reruns every follow block (masks 0x4801, 0x4810, 0x4880, 0x4a00).
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPraise(@Nullable com.jz.jzdj.data.response.PraiseVO Praise) {
        // Bit 0x1000 reruns every praise block (masks 0x5004, 0x5020, 0x5100, 0x5400).
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel ViewModel) {
        // Bit 0x2000 reruns the Followed and shareIcon blocks (masks 0x6002, 0x6008).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeBarrage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive while binding set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt followFollowed = null;
        int followFollowedGet = 0;
        com.jz.jzdj.data.response.FollowVO follow = mFollow;
        int praisePraisedGet = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowed = null;
        androidx.databinding.ObservableInt praisePraised = null;
        androidx.databinding.ObservableBoolean followEnable = null;
        boolean followEnableGet = false;
        com.jz.jzdj.data.response.PraiseVO praise = mPraise;
        androidx.lifecycle.LiveData<java.lang.String> followLabelText = null;
        androidx.databinding.ObservableInt followAction = null;
        int followActionGet = 0;
        java.lang.String followLabelTextGetValue = null;
        androidx.databinding.ObservableBoolean praiseEnable = null;
        boolean praiseEnableGet = false;
        boolean viewModelFollowedGetValue = false;
        androidx.databinding.ObservableInt praiseAction = null;
        int praiseActionGet = 0;
        com.jz.jzdj.ui.viewmodel.VideoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> praiseLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShareIcon = null;
        java.lang.String praiseLabelTextGetValue = null;
        boolean viewModelFollowedInverse = false;
        int viewModelShareIconGetValue = 0;

        // Each mask combines the full-rebind bit, the owning variable and the observed field. For
        // example, 0x4801 = 0x4000 | 0x800 (follow) | 0x1 (follow.followed).
        if ((dirtyFlags & 0x4801L) != 0) {

                if (follow != null) {
                    // read follow.followed
                    followFollowed = follow.isFollowed();
                }
                // Called even with null so the previous observable is released when follow is
                // replaced or cleared. A null follow leaves 0 for the selected state.
                updateRegistration(0, followFollowed);
                if (followFollowed != null) {
                    // read follow.followed.get()
                    followFollowedGet = followFollowed.get();
                }
        }
        if ((dirtyFlags & 0x5004L) != 0) {

                if (praise != null) {
                    // read praise.action
                    praiseAction = praise.getAction();
                }
                updateRegistration(2, praiseAction);
                if (praiseAction != null) {
                    // read praise.action.get()
                    praiseActionGet = praiseAction.get();
                }
        }
        if ((dirtyFlags & 0x4810L) != 0) {

                if (follow != null) {
                    // read follow.labelText
                    followLabelText = follow.getLabelText();
                }
                // LiveData goes through the LiveData variant, which only delivers updates once a
                // lifecycle owner is set. A null labelText leaves tvCollect with null text.
                updateLiveDataRegistration(4, followLabelText);


                if (followLabelText != null) {
                    // read follow.labelText.getValue()
                    followLabelTextGetValue = followLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x5020L) != 0) {

                if (praise != null) {
                    // read praise.labelText
                    praiseLabelText = praise.getLabelText();
                }
                updateLiveDataRegistration(5, praiseLabelText);


                if (praiseLabelText != null) {
                    // read praise.labelText.getValue()
                    praiseLabelTextGetValue = praiseLabelText.getValue();
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Followed
                    viewModelFollowed = viewModel.getFollowed();
                }
                updateLiveDataRegistration(1, viewModelFollowed);


                if (viewModelFollowed != null) {
                    // read viewModel.Followed.getValue()
                    viewModelFollowedGetValue = ViewDataBinding.safeUnbox(viewModelFollowed.getValue());
                }


                // read !viewModel.Followed.getValue()
                viewModelFollowedInverse = !viewModelFollowedGetValue;
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareIcon
                    viewModelShareIcon = viewModel.getShareIcon();
                }
                updateLiveDataRegistration(3, viewModelShareIcon);


                if (viewModelShareIcon != null) {
                    // read viewModel.shareIcon.getValue()
                    viewModelShareIconGetValue = ViewDataBinding.safeUnbox(viewModelShareIcon.getValue());
                }
        }
        if ((dirtyFlags & 0x4880L) != 0) {

                if (follow != null) {
                    // read follow.enable
                    followEnable = follow.getEnable();
                }
                updateRegistration(7, followEnable);


                if (followEnable != null) {
                    // read follow.enable.get()
                    followEnableGet = followEnable.get();
                }
        }
        if ((dirtyFlags & 0x5100L) != 0) {

                if (praise != null) {
                    // read praise.praised
                    praisePraised = praise.isPraised();
                }
                updateRegistration(8, praisePraised);
                if (praisePraised != null) {
                    // read praise.praised.get()
                    praisePraisedGet = praisePraised.get();
                }
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

                if (follow != null) {
                    // read follow.action
                    followAction = follow.getAction();
                }
                updateRegistration(9, followAction);
                if (followAction != null) {
                    // read follow.action.get()
                    followActionGet = followAction.get();
                }
        }
        if ((dirtyFlags & 0x5400L) != 0) {

                if (praise != null) {
                    // read praise.enable
                    praiseEnable = praise.getEnable();
                }
                updateRegistration(10, praiseEnable);


                if (praiseEnable != null) {
                    // read praise.enable.get()
                    praiseEnableGet = praiseEnable.get();
                }
        }
        // setShow(TRUE) runs only on a full rebind, because no other bit reaches this block.
        if ((dirtyFlags & 0x4000L) != 0) {

                includeBarrage.setShow(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            // Enabled, selected and switch state for ivCollect are applied in separate blocks, so
            // one changed field does not reapply the others.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivCollect, followEnableGet);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivCollect, followFollowedGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivCollect, followActionGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateEnabled(this.ivLike, praiseEnableGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindLottieStateSelected(this.ivLike, praisePraisedGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindSwitchLottieState(this.ivLike, praiseActionGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.ivShare.setImageResource(viewModelShareIconGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Both views are shown only while Followed is not true.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.layoutBarrage, viewModelFollowedInverse);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView1, viewModelFollowedInverse);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, followLabelTextGetValue);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, praiseLabelTextGetValue);
        }
        // Runs last so the included binding sees this pass's setShow before it binds.
        executeBindingsOn(includeBarrage);
    }
    // each bit marks a bound input that changed since the last executeBindings()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
