/*
 * Binds a search-home ranking item to a SearchRankListTheaterItemVM, which supplies the root's
 * minimum width, a rank number and a title. The constructor gathers three views by their binding
 * tags and invalidates everything. setModel, or setVariable with BR.model, stores the model and
 * requests a rebind, and executeBindings then applies the model's values. All methods read and
 * write the dirty bits in mDirtyFlags under the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemTheaterRanklistSearchHomeBindingImpl extends ItemTheaterRanklistSearchHomeBinding {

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

    public ItemTheaterRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvRankNum at 1 and tvTitle at 2. These are found by binding
        // tags because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTheaterRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRankNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2, the full-rebind bit, is set here. executeBindings masks with 0x3, so this
            // bit alone is enough to trigger an update.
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
        if (com.jz.jzdj.BR.model == variableId) {
            setModel((com.jz.jzdj.search.vm.SearchRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.jz.jzdj.search.vm.SearchRankListTheaterItemVM model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 records that the model changed.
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
            mDirtyFlags = 0;
        }
        com.jz.jzdj.search.vm.SearchRankListTheaterItemVM model = this.mModel;
        // Both a dirty bit and a non-null model are required. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so a set model is applied. A null model leaves the
        // views showing their earlier values.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.mboundView0.setMinWidth(model.getItemMinWidth());
            // String.valueOf turns the rank into text, so a rank of 7 shows as "7".
            this.tvRankNum.setText(String.valueOf(model.getRankNum()));
            this.tvTitle.setText(model.getTitle());
        }
    }

    /**
     * Starts fully set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
