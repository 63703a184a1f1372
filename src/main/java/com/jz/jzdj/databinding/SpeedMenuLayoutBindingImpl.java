/*
 * Supplies the speed menu's binding logic, which only clips the container to rounded corners of
 * radius 8. The constructor takes the root ConstraintLayout, container and arrow from the three
 * mapped views. invalidateAll then sets the full-rebind bit, so the first executeBindings applies
 * the clip. No observable fields are registered, so onFieldChange never marks anything, and
 * setViewModel only stores the model.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.app.player.speed.SpeedViewModel;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;

public class SpeedMenuLayoutBindingImpl extends SpeedMenuLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 2 = full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SpeedMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is the container, and 2 is the arrow,
        // which is found through its id entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public SpeedMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no LiveData or observable
        // values.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only id 16 is accepted; any other id returns false.
        if (16 != variableId) {
            return false;
        }
        setViewModel((SpeedViewModel) variableValue);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SpeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2. The clip is therefore applied on the first pass and after
        // an explicit full invalidation, but not on other passes.
        if ((dirtyFlags & 2) != 0) {
            BindingAdaptersKt.bindClipRoundRectRadius(this.container, 8.0f);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_arrow, 2);
    }
}
