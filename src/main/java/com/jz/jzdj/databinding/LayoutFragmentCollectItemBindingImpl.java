package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 0x1 is set by setViewModel and 0x2 by invalidateAll. 0x3 gates the model-driven views, while 0x2
 * alone gates the fixed corner radius.
 */
public class LayoutFragmentCollectItemBindingImpl extends LayoutFragmentCollectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, because all six views carry binding tags, so the map is
        // null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.jzdj.R.id.iv_recommend_close, 6);
    }

    public LayoutFragmentCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 container, 1 tagImage, 2 tvDuration, 3 tvTitle, 4 tvSubtitle, 5 ivCover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.ivCover.setTag(null);
        this.container.setTag(null);
        this.tagImage.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment. 0x2 satisfies both the 0x3 and 0x2 tests, so a full
                // rebind covers a dropped 0x1.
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
        // 16 matches notifyPropertyChanged in setViewModel. Other ids report false.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.data.vm.CollectListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.data.vm.CollectListItemVM ViewModel) {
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
            // Take and clear under the lock so a change during binding queues a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTagUrl = null;
        boolean viewModelRecommend = false;
        java.lang.String viewModelLookNum = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelCover = null;
        java.lang.String viewModelTitle = null;
        com.jz.jzdj.data.vm.CollectListItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null texts, null tag and cover, and false for
                // recommend.
                if (viewModel != null) {
                    // read viewModel.tagUrl
                    viewModelTagUrl = viewModel.getTagUrl();
                    // read viewModel.recommend
                    viewModelRecommend = viewModel.getRecommend();
                    // read viewModel.lookNum
                    viewModelLookNum = viewModel.getLookNum();
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.ivCover, viewModelRecommend);
            // Tag source and cover both target tagImage. The tag is applied before the cover load.
            com.jz.jzdj.ui.view.TagImageBindings.bindTagSource(this.tagImage, viewModelTagUrl, 18);
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.tagImage, viewModelCover, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelLookNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelNumber);
        }
        // Worked case: setViewModel alone gives 0x1, so texts and images rebind but the 8.0f
        // radius is not reapplied. The radius is set only after invalidateAll (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.tagImage, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
