/*
 * Builds the binding for dialog_video_lock_with_launch_vip from an inflated tree. Static tables
 * map each view id and the included loading layout to a slot, and mapBindings fills an 11-slot
 * array. The private constructor then casts each slot into the parent's fields. Nothing is
 * observed and no variables exist, so the dirty flag only marks that a pass is due, and each pass
 * just forwards to the included binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogVideoLockWithLaunchVipBindingImpl extends DialogVideoLockWithLaunchVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slots 1 to 9 are the views found by id and slot 10
        // is the included binding. That makes 11 slots, the same count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"status_layout_loading_default_item"},
            new int[] {10},
            new int[] {R.layout.status_layout_loading_default_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_ad_unlock, 1);
        sViewsWithIds.put(R.id.layout_group, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_episode_range, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_unlock_num, 7);
        sViewsWithIds.put(R.id.vip_group, 8);
        sViewsWithIds.put(R.id.vip_lay, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoLockWithLaunchVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoLockWithLaunchVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: R.id.tv_price maps to 6, so bindings[6] becomes tvPrice.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests run within this binding's
        // pass.
        setContainedBinding(this.incLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated as well, so its views are rebound in the same pass.
        incLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen under one lock. A concurrent invalidateAll either lands before
            // the read or leaves bit 0 set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLoading);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
