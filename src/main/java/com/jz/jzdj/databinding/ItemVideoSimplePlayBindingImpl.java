/*
 * Binds the item_video_simple_play views with a single fixed effect: on each full invalidation,
 * the seek bar is passed to bindVisibleOrGone with a constant true. Construction locates 16 views,
 * hands them to the base constructor by slot and calls invalidateAll, which sets the only dirty
 * bit that executeBindings checks. setViewModel only stores the model, and onFieldChange ignores
 * every change, so nothing after construction triggers a rebind except another invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemVideoSimplePlayBindingImpl extends ItemVideoSimplePlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (the seek bar) are absent because those views are found by
        // binding tag. R.id.surface lands at slot 3, which the base class receives as playerView.
        sViewsWithIds.put(R.id.surface_container, 2);
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.play_cover, 4);
        sViewsWithIds.put(R.id.barrage_view, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.img_pause, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.current_time, 10);
        sViewsWithIds.put(R.id.tv_middle_guide, 11);
        sViewsWithIds.put(R.id.max_time, 12);
        sViewsWithIds.put(R.id.bg_tran, 13);
        sViewsWithIds.put(R.id.enter_info_lay_bg, 14);
        sViewsWithIds.put(R.id.tv_theater_identifier, 15);
    }

    public ItemVideoSimplePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemVideoSimplePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (com.kuaishou.akdanmaku.ui.DanmakuView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[6]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the mapping tags; the seek bar then gets back its string tag so lookups by that
        // tag still find it.
        this.rootLayout.setTag(null);
        this.seekBar.setTag("seek_bar_with_delegate");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests; nothing in this class ever sets
                // bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 16 is accepted and routed to setViewModel; any other id returns false.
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
        // No flag is set and no property change is raised, so replacing the model after creation
        // causes no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and none schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a concurrent invalidateAll sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches the adapter; the initial all-ones value of mDirtyFlags
        // also passes this test.
        if ((dirtyFlags & 0x2L) != 0) {

            // The argument is the constant true, not a value read from the view model.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.seekBar, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
