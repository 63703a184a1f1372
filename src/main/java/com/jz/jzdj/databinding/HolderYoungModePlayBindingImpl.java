/*
 * Drives the young-mode play holder layout. It collects the root, a Group located by its binding
 * marker, and five views with ids into seven slots, and keeps one bound output: the Group's
 * visibility. Setting the view model, a change reported by the model's vipPopupVisibleLiveData, or
 * a full invalidation each sets a bit in mDirtyFlags. executeBindings then re-reads that LiveData,
 * re-registers it as observed local field 0, and passes the negation of its value to
 * bindVisibleOrGone for the Group. The theater detail is only stored for getTheaterDetail and sets
 * no bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.BR;
import com.jz.jzdj.R;

public class HolderYoungModePlayBindingImpl extends HolderYoungModePlayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;

    static {
        // There are no included layouts. The Group in slot 1 has no entry below because
        // mapBindings finds it by its binding marker, not by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.secondary_tags, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
    }


    public HolderYoungModePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is the Group, and 2 to 6 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HolderYoungModePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the LiveData that executeBindings registers at index 0 and
        // onFieldChange reads back.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // clContainer is the root here (slot 0), so clearing its tag and the Group's removes the
        // markers mapBindings used.
        this.clContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd mask that executeBindings tests, so the first pass after
                // construction always updates the Group.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vipPopupVisibleLiveData registered in executeBindings, and
                // no other index is registered, so other ids return false.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true makes the base class
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 14 map to the two typed setters, and any other id reports false.
        if (11 == variableId) {
            setTheaterDetail((com.jz.jzdj.data.response.TheaterDetailBean) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetail) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call by
        // itself schedules no pass.
        this.mTheaterDetail = TheaterDetail;
    }
    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so swapping the view model re-reads and re-registers
            // the LiveData on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipPopupVisibleLiveData = null;
        boolean viewModelVipPopupVisibleLiveDataGetValue = false;
        java.lang.Boolean viewModelVipPopupVisibleLiveDataGetValue1 = null;
        com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, meaning the LiveData changed, the view model changed or
        // everything was invalidated. Any one of them recomputes the Group's visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipPopupVisibleLiveData
                    viewModelVipPopupVisibleLiveData = viewModel.getVipPopupVisibleLiveData();
                }
                // Called even with null, so a LiveData from an earlier view model stops being
                // observed and the observer moves to the new model's LiveData.
                updateLiveDataRegistration(0, viewModelVipPopupVisibleLiveData);


                // With no view model, no LiveData or no value yet, the Boolean stays null and
                // safeUnbox turns it into false, so true is passed on. Only a stored true gives
                // false.
                if (viewModelVipPopupVisibleLiveData != null) {
                    // read viewModel.vipPopupVisibleLiveData.getValue()
                    viewModelVipPopupVisibleLiveDataGetValue1 = viewModelVipPopupVisibleLiveData.getValue();
                }


                // read !viewModel.vipPopupVisibleLiveData.getValue()
                viewModelVipPopupVisibleLiveDataGetValue = !ViewDataBinding.safeUnbox(viewModelVipPopupVisibleLiveDataGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask, so the view is updated exactly when the value above was
            // recomputed.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView1, viewModelVipPopupVisibleLiveDataGetValue);
        }
    }
    // each bit marks a bound input that changed since the last executeBindings()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
