/*
 * Binds the empty-state item: it collects the inflated views into an array, keeps one TextView
 * that the base class does not expose, and writes the model's text into it. A long of dirty bits
 * links the steps. invalidateAll sets 0x2, setViewModel ORs in 0x1, and executeBindings takes a
 * copy of the bits and clears them, re-reading the model when either bit in the 0x3 mask is set.
 * Each setter ends with requestRebind, which is what later leads to executeBindings.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutFragmentCollectEmptyItemBindingImpl extends LayoutFragmentCollectEmptyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivEmpty is found by resource id, in slot 2. The container (slot 0) and the text
        // view (slot 1) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutFragmentCollectEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array, which matches the highest slot
        // index, 2, read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so the first pass writes the text even if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits, including the
                // all-ones starting value, are replaced by the invalidate bit alone.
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
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. An
        // object of the wrong type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.data.vm.CollectEmptyItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.vm.CollectEmptyItemVM ViewModel) {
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
            // The bits are read and cleared under the lock, so a setter on another thread either
            // falls into this pass or marks a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.jz.jzdj.data.vm.CollectEmptyItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, viewModelText stays null and null is what gets bound.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
