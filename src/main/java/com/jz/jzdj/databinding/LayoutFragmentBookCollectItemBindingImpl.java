/*
 * Binds one collected-book entry from a BookCollectListItemVM: the cover image is loaded from the
 * view model's cover, subtitle shows its title and title shows its look count. setViewModel stores
 * the model and sets bit 0, invalidateAll sets bit 1. executeBindings re-reads all three strings
 * when either bit is set but rounds the cover's corners only on bit 1. With no view model, nulls
 * are passed to loadImage and both text setters.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutFragmentBookCollectItemBindingImpl extends LayoutFragmentBookCollectItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bg is found by id, into slot 4; slots 0 to 3 are rootLayout, cover, title and
        // subtitle, as the casts in the second constructor read them.
        sViewsWithIds.put(R.id.bg, 4);
    }

    public LayoutFragmentBookCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutFragmentBookCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the view model's values are read once per pass and not observed, so the
        // screen changes only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1]
                , (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set only here; it also lies in the 0x3 mask, so a full invalidation rebinds
            // image and text as well as the corner radius.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; other ids return false and leave the model unchanged.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.data.vm.BookCollectListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.vm.BookCollectListItemVM ViewModel) {
        // Stored before bit 0 is set so the rebind reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            // Flags are taken and cleared together so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCover = null;
        java.lang.String viewModelLookNum = null;
        com.jz.jzdj.data.vm.BookCollectListItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.cover
                viewModelCover = viewModel.getCover();
                // read viewModel.lookNum
                viewModelLookNum = viewModel.getLookNum();
            }
        }
        // The 8f radius is fixed, so a new view model alone (bit 0) skips it: 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.cover, 8f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.cover, viewModelCover, null, null, null, null);
            // subtitle is filled from the title value and title from lookNum, crossed as written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLookNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
