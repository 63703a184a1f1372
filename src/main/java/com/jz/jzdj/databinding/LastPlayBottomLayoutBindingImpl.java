/*
 * Fills the last-play bottom bar from a LastPlayInfo: it loads the cover, shows the title and an
 * episode line built from getTheaterNum, and wires two click listeners. The secondary listener
 * goes on the play icon, and the primary listener goes on both the unnamed view at slot 1 and the
 * arrow icon. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings rebinds
 * the model-derived content when either bit is set, but applies the cover's corner radius only on
 * bit 0x2. All seven views are located by binding tag, and two of them are kept only in this
 * class.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LastPlayBottomLayoutBindingImpl extends LastPlayBottomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is reached through its binding tag, not through
        // an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public LastPlayBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LastPlayBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the model's values are read once per
        // rebind and never observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the binding tags used to locate each view, now that the fields hold direct
        // references.
        this.playIcon.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.arrowIcon.setTag(null);
        this.episodeText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass apply both the model-derived content and the corner
                // radius.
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
        // Id 16 is accepted and routed to setViewModel; any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.app.player.lastplay.LastPlayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.app.player.lastplay.LastPlayInfo ViewModel) {
        // Setting the same model again still marks bit 0x1 and rebinds, which rereads every getter
        // on the model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined and none
        // schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setViewModel arriving mid-pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.app.player.lastplay.LastPlayInfo viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGetSecondaryClickListener = null;
        java.lang.String viewModelGetDramaTitleValueJavaLangObjectNull = null;
        java.lang.String viewModelGetTheaterNumValueInt0IntInvokeJavaLangObjectNull = null;
        java.lang.String viewModelGetCoverValueJavaLangObjectNull = null;
        int viewModelGetTheaterNumValueInt0 = 0;
        android.view.View.OnClickListener viewModelGetPrimaryClickListener = null;

        // With a null view model, listeners and title are cleared and the episode text reads
        // "上次观看至第0集". Example: getTheaterNum() of 12 gives "上次观看至第12集".
        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters are read together, so a model whose values change must be set
                // again to be shown.
                if (viewModel != null) {
                    // read viewModel.getSecondaryClickListener()
                    viewModelGetSecondaryClickListener = viewModel.getSecondaryClickListener();
                    // read viewModel.getDramaTitle()
                    viewModelGetDramaTitleValueJavaLangObjectNull = viewModel.getDramaTitle();
                    // read viewModel.getCover()
                    viewModelGetCoverValueJavaLangObjectNull = viewModel.getCover();
                    // read viewModel.getTheaterNum()
                    viewModelGetTheaterNumValueInt0 = viewModel.getTheaterNum();
                    // read viewModel.getPrimaryClickListener()
                    viewModelGetPrimaryClickListener = viewModel.getPrimaryClickListener();
                }


                // read ("上次观看至第" + viewModel.getTheaterNum()) + "集"
                viewModelGetTheaterNumValueInt0IntInvokeJavaLangObjectNull = ("上次观看至第" + viewModelGetTheaterNumValueInt0) + "集";
        }
        // Mask 0x3 covers both a new model and a full invalidation, so either one rewrites all six
        // view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null, as happens when there is no model, removes any earlier listener from
            // the play icon.
            this.playIcon.setOnClickListener(viewModelGetSecondaryClickListener);
            // The cover URL may be null; the four trailing nulls are passed unchanged to
            // loadImage.
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.coverImage, viewModelGetCoverValueJavaLangObjectNull, null, null, null, null);
            // The unnamed view and the arrow icon share one listener, so both trigger the same
            // action.
            this.mboundView1.setOnClickListener(viewModelGetPrimaryClickListener);
            this.arrowIcon.setOnClickListener(viewModelGetPrimaryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, viewModelGetTheaterNumValueInt0IntInvokeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetDramaTitleValueJavaLangObjectNull);
        }
        // The radius is applied on a full invalidation only, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.coverImage, 6.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
