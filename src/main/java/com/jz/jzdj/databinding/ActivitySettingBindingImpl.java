/*
 * Builds the settings screen binding by locating its views through a fixed id-to-slot table and
 * passing them to the parent constructor in a set order. The layout binds no expressions or
 * variables. As a result, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only raises and clears a single bit and never writes to a view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * slots 1 to 18 must line up with the indices the three-argument constructor reads when it
     * passes views to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.si_user, 3);
        sViewsWithIds.put(R.id.si_teenager, 4);
        sViewsWithIds.put(R.id.cl_personalize, 5);
        sViewsWithIds.put(R.id.tv_personalize_ad, 6);
        sViewsWithIds.put(R.id.slb_personalize_ad, 7);
        sViewsWithIds.put(R.id.tv_personalize_content, 8);
        sViewsWithIds.put(R.id.slb_personalize_content, 9);
        sViewsWithIds.put(R.id.cl_notice_cache, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.slb_notice, 12);
        sViewsWithIds.put(R.id.sl_cache, 13);
        sViewsWithIds.put(R.id.sl_custom, 14);
        sViewsWithIds.put(R.id.sl_feed_back, 15);
        sViewsWithIds.put(R.id.sl_about, 16);
        sViewsWithIds.put(R.id.sl_update, 17);
        sViewsWithIds.put(R.id.tv_logout, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 19 slots: the root at index 0 plus the 18 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observer slots, since nothing in this layout observes data.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lib.base_module.widget.CustomToolBar2) bindings[1]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[4]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[3]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[16]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[13]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[14]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[15]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[17]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[12]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[7]
            , (com.jz.jzdj.ui.view.SlideButton) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it. setRootTag then stores this
        // binding on the root so the binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables. The value is ignored, and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
