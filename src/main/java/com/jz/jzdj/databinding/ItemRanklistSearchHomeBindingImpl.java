/*
 * Fills the LinearLayout of a search-home rank card with one row per entry of a SearchRankListVM.
 * setModel, or setVariable with BR.model, stores the model, marks bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags under the lock and, if bit 0x1 or 0x2 is
 * set, hands the model's theaters and item click handler to bindViewGroupItems. The LinearLayout
 * is kept as a private field because the parent type offers no public handle to it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemRanklistSearchHomeBindingImpl extends ItemRanklistSearchHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at 0 and the row container LinearLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets both bits tested in executeBindings, so the next pass rebuilds the rows even if
            // no model was ever set.
            mDirtyFlags = 0x3L;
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
        if (com.jz.jzdj.BR.model == variableId) {
            setModel((com.jz.jzdj.search.vm.SearchRankListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.jz.jzdj.search.vm.SearchRankListVM model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.model);
        super.requestRebind();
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
            // Clearing under the lock lets a setModel made during the pass set bit 0x1 again and
            // schedule one more rebuild.
            mDirtyFlags = 0;
        }
        com.jz.jzdj.search.vm.SearchRankListVM model = this.mModel;
        // Masking with 0x3 covers both the setModel bit and the invalidateAll bit; a null model
        // passes null items and a null click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the rank's dramas is a row of item_theater_ranklist_search_home, bound as its model.
            com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt.bindViewGroupItems(this.mboundView1, R.layout.item_theater_ranklist_search_home, com.jz.jzdj.BR.model, model != null ? model.getTheaters() : null, model != null ? model.getOnItemClick() : null, null, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
