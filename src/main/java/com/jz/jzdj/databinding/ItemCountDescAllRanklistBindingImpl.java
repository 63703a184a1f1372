/*
 * Drives a count-description chip from an AllRankListCountDescVM. The constructor maps three
 * tagged slots: 0 is the card, 1 the icon, 2 the label. setModel raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings snapshots and clears the flags, reads five values from
 * the model when either bit is set, then loads the icon by URL, applies background and stroke
 * colour ints to the card, and sets the label's text and text colour.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Colours a shadow card, its label and its icon from the fields ending in 2 of
 * AllRankListCountDescVM.
 */
public class ItemCountDescAllRanklistBindingImpl extends ItemCountDescAllRanklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found only by id; all three come from tagged slots, so the id map is null.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.jz.jzdj.ui.view.ShadowCardView cardView;


    public long mDirtyFlags = -1L;

    public ItemCountDescAllRanklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the card, icon and label at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCountDescAllRanklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.countDescIcon.setTag(null);
        this.cardView = (com.jz.jzdj.ui.view.ShadowCardView) bindings[0];
        this.cardView.setTag(null);
        this.countDescText.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll so the first executeBindings pass binds every view, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the flags but still satisfies the 0x3 mask, so a full
                // rebind is guaranteed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 maps to the model; any other id returns false untouched.
        if (16 == variableId) {
            setModel((com.jz.jzdj.theatertab.model.AllRankListCountDescVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jz.jzdj.theatertab.model.AllRankListCountDescVM Model) {
        this.mModel = Model;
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
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        // model
        com.jz.jzdj.theatertab.model.AllRankListCountDescVM model = this.mModel;
        // model != null
        boolean modelNotNull = false;
        // model.CountDescStrokeColor2
        int modelCountDescStrokeColor2 = 0;
        // model.CountDescIconUrl2
        java.lang.String modelCountDescIconUrl2 = null;
        // model.CountDesc2
        java.lang.String modelCountDesc2 = null;
        // model.CountDescLabelColor2
        int modelCountDescLabelColor2 = 0;
        // model.CountDescBgColor2
        int modelCountDescBgColor2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // model != null
                    modelNotNull = (model) != (null);
                // With a null model the strings stay null and the three colour ints stay 0, and
                // these defaults are still applied below.
                if (modelNotNull) {


                    modelCountDescStrokeColor2 = model.getCountDescStrokeColor();
                    modelCountDescIconUrl2 = model.getCountDescIconUrl();
                    modelCountDesc2 = model.getCountDesc();
                    modelCountDescLabelColor2 = model.getCountDescLabelColor();
                    modelCountDescBgColor2 = model.getCountDescBgColor();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is supplied to loadImage; its four remaining arguments are passed as
            // null.
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.countDescIcon, modelCountDescIconUrl2, null, null, null, null);
            // Background and stroke are set separately from two model getters, so each can differ;
            // both are 0 when the model is null.
            this.cardView.setShadowCardBackgroundColorInt(modelCountDescBgColor2);
            this.cardView.setShadowCardStrokeColorInt(modelCountDescStrokeColor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDescText, modelCountDesc2);
            // Text and text colour are applied after each other on the same view, both taken from
            // this pass's snapshot.
            com.jz.jzdj.ui.binding.TextViewBindingAdapterKt.setTextColorInt(this.countDescText, modelCountDescLabelColor2);
        }
    }
}
