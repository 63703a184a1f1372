/*
 * Binds one "more" entry: the model's image resource and text go into the icon and title, and the
 * inner container gets rounded clipping. All four views are found by binding tag. The dirty bits
 * follow the same plan as the other item bindings: 0x2 from invalidateAll, 0x1 from setViewModel,
 * and executeBindings clears both after copying them. Model values are written when either bit is
 * set, while the clipping runs only on 0x2.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFragmentCollectMoreItemBindingImpl extends LayoutFragmentCollectMoreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id, so there is no id map. Every slot comes from a
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutFragmentCollectMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 are the containers, 2 is ivIcon and 3 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts in the invalidated state so the first pass applies both the values and the
        // clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending model bit, but the model is still re-read because
                // 0x2 falls inside the 0x3 mask.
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
        // Only id 16 is handled. Other ids return false, and a wrong type throws
        // ClassCastException.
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
        this.mViewModel = ViewModel;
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
            // The copy and reset happen under the lock so that a setter on another thread is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The image is a primitive int, so a null model leaves it at 0, and 0 is passed to
        // loadImage.
        int viewModelImage = 0;
        java.lang.String viewModelText = null;
        com.jz.jzdj.data.vm.CollectMoreItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read only when a model exists. Otherwise 0 and null are bound.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the same loadImage adapter the list bindings call with string URLs, here
            // given an int.
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.ivIcon, viewModelImage, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelText);
        }
        // Worked case: the constructor leaves 0x2, and 0x2 & 0x2 is nonzero, so mboundView1 is
        // clipped. A later setViewModel leaves 0x1, and 0x1 & 0x2 = 0, so the clipping is not
        // repeated.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.mboundView1, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
