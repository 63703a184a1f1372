/*
 * Builds the binding for dialog_vip_final_retrieve_goods from an inflated tree. A static table
 * assigns each of fourteen view ids a slot from 1 to 14, and mapBindings fills a 15-slot array
 * with the root in slot 0. The private constructor casts each slot into a parent field. No
 * variables, includes or observed fields exist, so the dirty flag only records that a pass is due,
 * and a pass just clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogVipFinalRetrieveGoodsBindingImpl extends DialogVipFinalRetrieveGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots come only from the root and the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number fixes which constructor argument each view becomes: view_a_u goes to
        // slot 1, which is passed first and lands in A.
        sViewsWithIds.put(R.id.view_a_u, 1);
        sViewsWithIds.put(R.id.view_b_u, 2);
        sViewsWithIds.put(R.id.view_c_u, 3);
        sViewsWithIds.put(R.id.view_d_u, 4);
        sViewsWithIds.put(R.id.view_f_u, 5);
        sViewsWithIds.put(R.id.view_g_u, 6);
        sViewsWithIds.put(R.id.view_h_u, 7);
        sViewsWithIds.put(R.id.view_i_u, 8);
        sViewsWithIds.put(R.id.view_j_u, 9);
        sViewsWithIds.put(R.id.view_s, 10);
        sViewsWithIds.put(R.id.view_t, 11);
        sViewsWithIds.put(R.id.view_u, 12);
        sViewsWithIds.put(R.id.view_v, 13);
        sViewsWithIds.put(R.id.view_z, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipFinalRetrieveGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogVipFinalRetrieveGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the flag; with nothing bound, no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set. invalidateAll in the constructor narrows it to bit 0, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
