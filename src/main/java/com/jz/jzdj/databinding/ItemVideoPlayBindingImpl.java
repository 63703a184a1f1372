/*
 * Keeps the item_video_play seek bar in step with a ClickProxy view model, showing or hiding it
 * from the model's seekBarHidden LiveData. Construction locates 17 views into an array, passes
 * them to the base constructor by slot and calls invalidateAll. setViewModel and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the current LiveData at local field 0 and reapplies the visibility. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the seek
        // bar) are absent because those views are found through their binding tags rather than
        // their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 2);
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.tv_first_frame, 4);
        sViewsWithIds.put(R.id.barrage_view, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.watermark, 7);
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.img_pause, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.current_time, 11);
        sViewsWithIds.put(R.id.tv_middle_guide, 12);
        sViewsWithIds.put(R.id.max_time, 13);
        sViewsWithIds.put(R.id.bg_tran, 14);
        sViewsWithIds.put(R.id.enter_info_lay_bg, 15);
        sViewsWithIds.put(R.id.tv_theater_identifier, 16);
    }

    public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field: the seekBarHidden LiveData, which executeBindings
        // registers at local field id 0.
        super(bindingComponent, root, 1
            , (com.kuaishou.akdanmaku.ui.DanmakuView) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[6]
            , (android.view.TextureView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags used to locate views during mapping; the seek bar then gets back its
        // string tag, so lookups by that tag still find it.
        this.rootLayout.setTag(null);
        this.seekBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        // Forces the first executeBindings pass to apply the seek bar visibility even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside executeBindings' 0x7 mask, so a full invalidation
                // recomputes everything.
                mDirtyFlags = 0x4L;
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
        // 16 is the only id this layout accepts. Other ids return false, so a caller can tell that
        // the variable does not belong to this binding.
        if (16 == variableId) {
            setViewModel((videoplay.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable videoplay.ClickProxy ViewModel) {
        // The field is assigned outside the lock. Setting the same model again still marks bit 0x2
        // and schedules another rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id
                // returns false and causes no rebind.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        videoplay.ClickProxy viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeekBarHidden = null;
        boolean boolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSeekBarHidden()
                    viewModelSeekBarHidden = viewModel.getSeekBarHidden();
                }
                // Registering null, when the model or its getter yields null, drops the observer
                // on the previous LiveData; a different LiveData replaces the old registration.
                updateLiveDataRegistration(0, viewModelSeekBarHidden);


                // read !viewModelSeekBarHidden.getValue()
                boolean0 = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekBarHidden != null ? viewModelSeekBarHidden.getValue() : null));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for the same flags as the computation above, so the adapter always receives the
            // freshly computed value.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.seekBar, boolean0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSeekBarHidden()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
