/*
 * Binds a "more" entry from a CollectMoreItemVM: the icon is loaded from the model's int image
 * value, the title set from its text, and the inner layout's corners rounded to 8f. setViewModel
 * sets bit 0 and invalidateAll sets bit 1. Icon and title refresh on either bit, the radius only
 * on bit 1.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFragmentCollectBookMoreItemBindingImpl extends LayoutFragmentCollectBookMoreItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; mapBindings fills all four slots without a map: 0 and 1 the two
        // ConstraintLayouts, 2 icon, 3 title.
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutFragmentCollectBookMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectBookMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: model values are not observed and refresh only through setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
            );
        // Clears each view's tag once it is held in bindings; the root's tag is then set by
        // setRootTag.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces any earlier bits; 0x2 is in the 0x3 mask, so a full refresh
                // rebinds every view.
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
        // Only id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.data.vm.CollectMoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.vm.CollectMoreItemVM ViewModel) {
        // Stored before bit 0 is set so the next pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        // Stays 0 when viewModel is null, and that 0 is what loadImage receives; the text stays
        // null.
        int viewModelImage = 0;
        java.lang.String viewModelText = null;
        com.jz.jzdj.data.vm.CollectMoreItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.icon, viewModelImage, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelText);
        }
        // With only bit 0 set (0x1 & 0x2 is zero) the radius is skipped, since 8f never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.mboundView1, 8f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
