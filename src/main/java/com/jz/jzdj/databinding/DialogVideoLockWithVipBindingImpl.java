/*
 * Creates the binding for dialog_video_lock_with_vip from an inflated tree. A static table maps
 * seven view ids to slots 1 to 7, the included loading layout goes to slot 8, and the root fills
 * slot 0. The private constructor unpacks that 9-slot array into the parent's fields, ties in the
 * included binding and schedules a first pass. With no variables or observed fields, every pass
 * just clears the flag and runs the included binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogVideoLockWithVipBindingImpl extends DialogVideoLockWithVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays run in parallel. The include inside the view at slot 0 has its binding
        // placed at slot 8, and it is inflated from status_layout_loading_default_item.
        sIncludes.setIncludes(0,
            new String[] {"status_layout_loading_default_item"},
            new int[] {8},
            new int[] {R.layout.status_layout_loading_default_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_ad_unlock, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_unlock_episode, 5);
        sViewsWithIds.put(R.id.vip_lay, 6);
        sViewsWithIds.put(R.id.vip_tip, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoLockWithVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two tables and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVideoLockWithVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag the root carried for mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.incLoading);
        // Stores this binding on the root, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        incLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due. The included layout is checked only after the
            // lock is released.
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
        // Stores nothing: any id and value are ignored, and true is returned.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLoading);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
