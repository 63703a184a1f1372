/*
 * Implements the normal theater row binding. The constructor collects four views by binding index,
 * hands the text views and cover to the parent, then sets the dirty mask and requests a pass.
 * setVm sets bit 0x1 and schedules a rebind. executeBindings swaps the mask for zero under the
 * lock, writes the model's title and number label, and passes its image URL to
 * ImageBindingAdapterKt.loadImage for the cover. The dirty mask is the state these calls share.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemTheaterTablistNormalTheaterBindingImpl extends ItemTheaterTablistNormalTheaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; each of the four views has a binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTheaterTablistNormalTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, number label 2, cover 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTheaterTablistNormalTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: 2 becomes tvNumLabel, 1 tvTitle, 3
        // ivCover; the local field count is 0 because no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on every bound view, the cover included.
        this.tvTitle.setTag(null);
        this.tvNumLabel.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        // The field initializer already set all ones; invalidateAll resets the mask to 0x3 and
        // schedules the first pass, which reads whatever model is stored by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 combines the vm bit 0x1 with bit 0x2, which only this method sets.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    /**
     * Pending while any bit remains, that is, until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.vm; a non-null value of another type throws ClassCastException at
     * the cast, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jz.jzdj.BR.vm == variableId) {
            setVm((com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores first, then marks dirty, then notifies property listeners, then schedules; several
     * calls before the pass collapse into one pass that uses the last model.
     */
    public void setVm(@Nullable com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.vm);
        super.requestRebind();
    }

    /**
     * Always false, since no fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setVm during the view writes
        // re-dirties the binding and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.theatertab.model.TabListNormalTheaterItemVM vm = this.mVm;
        // Any non-zero mask refreshes all three views; for example after setVm(null) the mask is
        // 0x1, both texts become null and loadImage gets a null URL.
        if (dirtyFlags != 0) {
            this.tvTitle.setText(vm != null ? vm.getTitle() : null);
            this.tvNumLabel.setText(vm != null ? vm.getNumLabel() : null);
            // loadImage receives the cover view and the URL, with its four trailing parameters
            // left null on every call.
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.ivCover, vm != null ? vm.getImgUrl() : null, null, null, null, null);
        }
    }

    /**
     * All ones at field initialization, narrowed to 0x3 by the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
