/*
 * Wires the short-video screen's views to ShortVideoViewModel through five observed LiveData
 * values, using a dirty-flag bitmask so that only work whose inputs changed is redone. Observer
 * callbacks and setViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits, re-registers and reads each LiveData whose mask matches, and
 * pushes the values to the matching views. invalidateAll sets a bit included in every mask, so the
 * first pass after construction reads and applies everything, including two constant corner radii.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the views reached by id, from slot 7 up. Slots 0 to 6 hold the root and the six
     * views that expressions write to, and mapBindings finds those by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.short_video_RV, 7);
        sViewsWithIds.put(R.id.video_debug, 8);
        sViewsWithIds.put(R.id.status_bar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.fl_bottom_lay, 11);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.cl_ignore_ad, 14);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text, 15);
        sViewsWithIds.put(R.id.fl_ad_bottom, 16);
        sViewsWithIds.put(R.id.ad_bottom, 17);
        sViewsWithIds.put(R.id.vip_bg, 18);
        sViewsWithIds.put(R.id.tv_open_vip_unit, 19);
        sViewsWithIds.put(R.id.tv_open_vip_price, 20);
        sViewsWithIds.put(R.id.tv_open_vip, 21);
        sViewsWithIds.put(R.id.tv_vip_price, 22);
        sViewsWithIds.put(R.id.tv_next, 23);
        sViewsWithIds.put(R.id.iv_arrow, 24);
        sViewsWithIds.put(R.id.scroll_bottom, 25);
        sViewsWithIds.put(R.id.scroll_vip_bg, 26);
        sViewsWithIds.put(R.id.tv_scroll_open_vip_unit, 27);
        sViewsWithIds.put(R.id.tv_scroll_open_vip_price, 28);
        sViewsWithIds.put(R.id.tv_scroll_open_vip, 29);
        sViewsWithIds.put(R.id.tv_scroll_vip_price, 30);
        sViewsWithIds.put(R.id.shake_view, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.tv_scroll_next, 33);
        sViewsWithIds.put(R.id.iv_scroll_arrow, 34);
        sViewsWithIds.put(R.id.cl_ignore_ad_v2, 35);
        sViewsWithIds.put(R.id.tv_ignore_ad_drama_text_v2, 36);
        sViewsWithIds.put(R.id.status_view, 37);
        sViewsWithIds.put(R.id.iv_speed, 38);
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout rootLayout;
    /**
     * Neither listed in sViewsWithIds nor a parent field, so it is reachable only through this
     * class. It takes both its text and its visibility from the view model.
     */
    @NonNull
    public final android.widget.TextView tvNotice;

    public ActivityShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the largest slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observer slots, one for each LiveData that executeBindings registers,
        // numbered 0 through 4. This count must grow if another observed value is added.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[9]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[38]
            );
        // Clears the lookup tags on the views in slots 0 to 6 now that mapBindings has found them.
        this.flVip.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[1];
        this.tvNotice.setTag(null);
        this.rlTop.setTag(null);
        this.rlBottom.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests, so one pass re-reads
                // all five LiveData and reapplies the constant radii. It does not set the
                // view-model bit 0x20.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a pass is still owed.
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
        // 14 is the id this class also passes to notifyPropertyChanged for the view model. Any
        // other id is refused by returning false. For id 14, the cast throws if the value is not a
        // ShortVideoViewModel.
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        // The model is assigned before flagging so the pass requested below reads the new one. Bit
        // 0x20 is in every LiveData mask, so a new model causes all five observers to be
        // re-registered against its LiveData; passing null removes them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that the viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration, so case N must
        // stay paired with registration N in executeBindings. The helper it calls sets bit 1 << N,
        // and returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return observeAdShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return observeIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return observeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return observeVipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return observeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean observeAdShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed. Any other id is
        // ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMemberLiveData, int fieldId) {
        // Slot 1 sets bit 0x2, which controls only the visibility of flVip.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpeedTextLiveData, int fieldId) {
        // Slot 2 sets bit 0x4, which controls only the text of tvTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeVipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVipPopupVisibleLiveData, int fieldId) {
        // Slot 3 sets bit 0x8, which controls the visibility of both ivClose and tvTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean observeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoticeLiveData, int fieldId) {
        // Slot 4 sets bit 0x10, which controls the text of tvNotice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or false when a block is skipped. Each view update below is
        // guarded by the same mask as the read that feeds it, so a skipped read never overwrites a
        // view.
        java.lang.Boolean viewModelVipPopupVisibleLiveDataGetValue = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean ViewModelVipPopupVisibleLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipPopupVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpeedTextLiveData = null;
        java.lang.Boolean viewModelMemberLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMemberLiveData = null;
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelSpeedTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoticeLiveData = null;
        java.lang.String viewModelNoticeLiveDataGetValue = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines bit 0x1 for this LiveData with 0x20 for a new model and 0x40 for
            // invalidateAll. A change to another LiveData, say bit 0x4, skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.vipPopupVisibleLiveData
                        viewModelVipPopupVisibleLiveData = viewModel.getVipPopupVisibleLiveData();
                    }
                    // Moves observer slot 0 onto the current LiveData and drops any previous one.
                    // This must run before the read so that later changes reach onFieldChange.
                    // LiveData is only observed while a LifecycleOwner is set on the binding.
                    updateLiveDataRegistration(0, viewModelVipPopupVisibleLiveData);


                    if (viewModelVipPopupVisibleLiveData != null) {
                        // read ViewModel.vipPopupVisibleLiveData.getValue()
                        viewModelVipPopupVisibleLiveDataGetValue = viewModelVipPopupVisibleLiveData.getValue();
                    }


                    // read !safeUnbox(ViewModel.vipPopupVisibleLiveData.getValue())
                    ViewModelVipPopupVisibleLiveDataGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipPopupVisibleLiveDataGetValue);
            }
            // 0x62 combines slot 1's bit with the new-model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibleLiveData
                        viewModelVisibleLiveData = viewModel.getVisibleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelVisibleLiveData);


                    // A null LiveData leaves the value null, and that null is passed unchanged to
                    // bindVisibleOrGone below.
                    if (viewModelVisibleLiveData != null) {
                        // read ViewModel.visibleLiveData.getValue()
                        viewModelVisibleGetValue = viewModelVisibleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.speedTextLiveData
                        viewModelSpeedTextLiveData = viewModel.getSpeedTextLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSpeedTextLiveData);


                    if (viewModelSpeedTextLiveData != null) {
                        // read ViewModel.speedTextLiveData.getValue()
                        viewModelSpeedTextLiveDataGetValue = viewModelSpeedTextLiveData.getValue();
                    }
            }
            // Slot 3's value feeds two views, so a single change updates the visibility of both
            // ivClose and tvTitle.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.memberLiveData
                        viewModelMemberLiveData = viewModel.getMemberLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelMemberLiveData);


                    if (viewModelMemberLiveData != null) {
                        // read ViewModel.memberLiveData.getValue()
                        viewModelMemberLiveDataGetValue = viewModelMemberLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.noticeLiveData
                        viewModelNoticeLiveData = viewModel.getNoticeLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelNoticeLiveData);


                    if (viewModelNoticeLiveData != null) {
                        // read ViewModel.noticeLiveData.getValue()
                        viewModelNoticeLiveDataGetValue = viewModelNoticeLiveData.getValue();
                    }
            }
        }
        // flVip takes the raw Boolean, which is null when the model or its LiveData is null.
        if ((dirtyFlags & 0x62L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.flVip, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views receive the same value within one block, so they get the same visibility
            // setting.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrInvisible(this.ivClose, viewModelMemberLiveDataGetValue);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrInvisible(this.tvTitle, viewModelMemberLiveDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvNotice takes its text from slot 4 and its visibility from slot 0, in two separate
            // blocks that run independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, viewModelNoticeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the negated popup value. safeUnbox turns null into false, so a null or
            // false value passes true, and only a true value passes false.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrInvisible(this.tvNotice, ViewModelVipPopupVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The constant 100f radius is applied only when bit 0x40 is set, which happens on
            // construction or an explicit invalidateAll; setViewModel alone never reapplies it.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.rlTop, 100f);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.rlBottom, 100f);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvTitle's text comes from the speed-text LiveData in slot 2, separately from its
            // visibility, which is set from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSpeedTextLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipPopupVisibleLiveData
        flag 1 (0x2L): viewModel.visibleLiveData
        flag 2 (0x4L): viewModel.speedTextLiveData
        flag 3 (0x8L): viewModel.memberLiveData
        flag 4 (0x10L): viewModel.noticeLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
