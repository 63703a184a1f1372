/*
 * Binds one collection entry: it finds five views, then writes the model's tag, cover, number and
 * title into the tag image and the two text views. mDirtyFlags links the steps. invalidateAll sets
 * 0x2, setViewModel adds 0x1, and executeBindings copies and clears the bits before acting on
 * them. Rounded clipping is applied first and only on 0x2. Model values follow whenever either bit
 * in 0x3 is set. Because no observable fields are registered, only a new model or invalidateAll
 * refreshes the views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutFragmentCollectionItemBindingImpl extends LayoutFragmentCollectionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id bg fills slot 4 and becomes ivCover. It is found by id, so its tag is
        // never cleared, and no binding writes to it.
        sViewsWithIds.put(R.id.bg, 4);
    }

    public LayoutFragmentCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 is container, 1 is tagImage, 2 is tvSubtitle, 3 is tvTitle and 4 is ivCover.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.tagImage.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass sees 0x2, so it clips the tag image and binds the model values, or
        // defaults if there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending model bit. The model is still re-read because 0x2
                // lies inside the 0x3 mask.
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
            setViewModel((com.jz.jzdj.data.vm.CollectionListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.vm.CollectionListItemVM ViewModel) {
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
            // The copy and reset happen together under the lock, so a concurrent setter cannot
            // slip between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Here the tag is a boxed Integer that stays null when there is no model, and it is passed
        // on as is.
        java.lang.Integer viewModelTagUrl = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelCover = null;
        java.lang.String viewModelTitle = null;
        com.jz.jzdj.data.vm.CollectionListItemVM viewModel = mViewModel;

        // Worked case: setViewModel alone leaves 0x1, and 0x1 & 0x3 = 1, so the values are
        // re-read. The clipping block sees 0x1 & 0x2 = 0 and is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tagUrl
                    viewModelTagUrl = viewModel.getTagUrl();
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Clipping is applied before the tag and cover are bound, and all three target tagImage.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.tagImage, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTitle receives the model's number and tvSubtitle receives its title.
            com.jz.jzdj.ui.view.TagImageBindings.bindTagSource(this.tagImage, viewModelTagUrl, 24);
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.tagImage, viewModelCover, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
