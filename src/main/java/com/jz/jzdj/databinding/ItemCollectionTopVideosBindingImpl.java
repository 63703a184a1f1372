/*
 * Binds a VideoCollectionDetailsItemVm into a top-video collection item: two text views, an update
 * label, and a tag image whose visibility follows the model's selection. The constructor maps
 * seven slots. Slots 5 and 6 are found by id and the others by layout tag; the first five views go
 * to the base class, and the root layout and update text are kept here. setModel sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the flags, reads the model
 * only when one of those bits is set, and pushes all four values at once.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemCollectionTopVideosBindingImpl extends ItemCollectionTopVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cover and icon carry no binding expression, so they are registered by id at slots 5
        // and 6; slot 6 is what the constructor passes as collectionTopNumber.
        sViewsWithIds.put(R.id.collection_top_cover, 5);
        sViewsWithIds.put(R.id.collection_top_icon, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.lib.common.widget.alpha.UITextView updateText;


    public long mDirtyFlags = -1L;

    public ItemCollectionTopVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) are needed because the highest index used below is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCollectionTopVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order given to the base class is cover 5, name 4, number 6, tips 3, tag 2; changing
        // the layout's tags or ids would shift these casts.
        super(bindingComponent, root, 0
            , (com.lib.common.widget.alpha.UIImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.collectionTopName.setTag(null);
        this.collectionTopTips.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 the update text, both kept only in this
        // subclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateText = (com.lib.common.widget.alpha.UITextView) bindings[1];
        this.updateText.setTag(null);
        this.systemTopTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because both bits fall
                // in the 0x3 mask that triggers a full rebind.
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
        // Only id 16 is recognised; other ids return false and do nothing.
        if (16 == variableId) {
            setModel((com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a concurrent pass
            // either sees it or leaves it for the next pass.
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
            // Reading and zeroing together ensures a setter arriving during this pass triggers
            // another pass rather than being absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm model = this.mModel;
        // model != null
        boolean modelNotNull = false;
        // model.topName
        java.lang.String modelTopName = null;
        // model.updataTxt
        java.lang.String modelUpdataTxt = null;
        // model.topHotValue
        java.lang.String modelTopHotValue = null;
        // model.getSelected()
        boolean modelIsSelected = false;
        // model.getSelected() ? View.VISIBLE : View.GONE
        int viewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // model != null
                    modelNotNull = (model) != (null);
                // A null model leaves every string null and the selection false.
                if (modelNotNull) {


                    modelTopName = model.getTopName();
                    modelIsSelected = model.getSelected();
                    modelUpdataTxt = model.getUpdataTxt();
                    modelTopHotValue = model.getTopHotValue();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read model.getSelected() ? View.VISIBLE : View.GONE
                viewVisible = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        if ((dirtyFlags & 0x3L) != 0) {

            // The name view receives the hot value and the tips view receives the top name, as
            // wired here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTopName, modelTopHotValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTopTips, modelTopName);
            this.systemTopTag.setVisibility(viewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, modelUpdataTxt);
        }
    }
}
