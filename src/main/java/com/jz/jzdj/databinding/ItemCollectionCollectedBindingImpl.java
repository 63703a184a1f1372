/*
 * Fills a collected-item row from the single CollectionTheaterVM held in mItem. setItem stores the
 * item, sets its dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the object lock, reads four strings from the item and pushes them to the cover image,
 * introduction, number label and title views. Nothing inside the item is observed, because
 * onFieldChange returns false for every slot, so an edit to an item that is already set appears
 * only after setItem or invalidateAll runs again.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

/**
 * Binds one CollectionTheaterVM to a collected-item row: the cover image, title, number label
 * and introduction. Dirty bit 0x1 tracks the item and 0x2 forces a full rebind.
 */
public class ItemCollectionCollectedBindingImpl extends ItemCollectionCollectedBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression take array slots 5 and 6; slots 0 to 4
        // hold the tagged views passed to the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCollectionCollectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 views into one array, indexed as described above, and hands it to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public ItemCollectionCollectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are reserved, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.lib.common.widget.alpha.UIImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introText.setTag(null);
        this.numLabelText.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the first
        // executeBindings finds all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags rather than ORing them, because the full-rebind bit on its own
        // already passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. That includes the all-ones starting value,
            // although the constructor replaces it right away.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. For any other id nothing is stored, and false tells the
        // caller that the variable does not belong to this layout.
        if (4 == variableId) {
            setItem((com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM Item) {
        // The field is written before the flag is set, so the bind that the flag schedules reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is nothing to route here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setItem that arrives during the bind sets fresh
        // bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM item = mItem;

        java.lang.String itemNumLabel = null;
        java.lang.String itemIntroduction = null;
        boolean isItemIntroductionNotEmpty = false;
        java.lang.String itemTitle = null;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, all four strings stay null.
                if (item != null) {
                    // read item.numLabel
                    itemNumLabel = item.getNumLabel();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.introduction
                    itemIntroduction = item.getIntroduction();
                }


                // read !TextUtils.isEmpty(item.introduction)
                isItemIntroductionNotEmpty = !TextUtils.isEmpty(itemIntroduction);
        }
        // This uses the same mask as the reads, so the views are written exactly when their values
        // were just read. For example, an introduction of "" and a null item both give
        // isItemIntroductionNotEmpty false, because TextUtils.isEmpty treats null and empty alike.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the URL, or null for a null item, plus null for its four other
            // arguments.
            com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.coverImage, itemImgUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, itemIntroduction);
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrInvisible(this.introText, isItemIntroductionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numLabelText, itemNumLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
