/*
 * Wires a ShareSheetData model into the share dialog's views. setShareModel, or setVariable with
 * id 16, stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock, reads the model's click
 * handlers and bottom-menu list, and applies them outside the lock. The list fills menuContainer
 * through bindViewGroupItems, the three icons get listeners, and a Group's visibility follows
 * whether the list has entries.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.share.model.ShareSheetData;



import java.util.List;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are views found by id only. Slots 1 to 5 are views the layout gives
        // binding tags, so they are absent from this table.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.space_start, 8);
        sViewsWithIds.put(R.id.space_mid, 9);
        sViewsWithIds.put(R.id.space_end, 10);
        sViewsWithIds.put(R.id.tv_wechat_title, 11);
        sViewsWithIds.put(R.id.bottom_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the highest index, 12 for bottom_line, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags mapBindings used to find slots 1 to 5, leaving those views' tags
        // free once the binding exists.
        this.menuContainer.setTag(null);
        this.firstShareIcon.setTag(null);
        this.secondShareIcon.setTag(null);
        this.thirdShareIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The Group in slot 4 has no public field; executeBindings is what toggles its visibility.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer value with 0x2, so the first executeBindings runs
        // the full bind even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the model bit 0x1.
                // executeBindings rebinds when either bit is set.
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
        // Other ids return false, which tells the caller this binding lacks that variable. A
        // non-ShareSheetData value for id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setShareModel((com.jz.jzdj.share.model.ShareSheetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareModel(@Nullable com.jz.jzdj.share.model.ShareSheetData ShareModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mShareModel = ShareModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 16 before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults (null, 0, false) are what gets bound when the model or its list is null.
        long dirtyFlags = 0;
        int shareModelBottomMenuSize0 = 0;
        kotlin.jvm.functions.Function3 shareDialogBottomMenuItemOnCloseClick = null;
        List shareModelBottomMenu = null;
        android.view.View.OnClickListener shareModelOnWechatClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareModelOnCloseClick = null;
        boolean shareModelBottomMenuSize0GreaterThanEquals0 = false;
        android.view.View.OnClickListener shareModelOnPyqClickAndroidViewViewOnClickListener = null;

        // Takes a snapshot of the flags and clears them under the lock. A setShareModel arriving
        // after this sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareSheetData shareModel = mShareModel;

        // The mask 0x3 covers both bits. After only setShareModel the flags are 0x1, and 0x1 & 0x3
        // = 1, so the block runs; after invalidateAll they are 0x2 and it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shareModel != null) {
                    // read shareModel.onMenuClick
                    shareDialogBottomMenuItemOnCloseClick = shareModel.getOnMenuClick();
                    // read shareModel.onWechatClick::onClick
                    shareModelOnWechatClickAndroidViewViewOnClickListener = shareModel.getOnWechatClick();
                    // read shareModel.bottomMenu
                    shareModelBottomMenu = shareModel.getBottomMenu();
                    // read shareModel.onPyqClick::onClick
                    shareModelOnPyqClickAndroidViewViewOnClickListener = shareModel.getOnPyqClick();
                    // read shareModel.onCloseClick::onClick
                    shareModelOnCloseClick = shareModel.getOnCloseClick();
                }


                // A null list leaves the size at 0, which the next step treats like an empty menu.
                if (shareModelBottomMenu != null) {
                    // read shareModel.bottomMenu.size()
                    shareModelBottomMenuSize0 = shareModelBottomMenu.size();
                }


                // read (shareModel.bottomMenu.size()) != (0)
                shareModelBottomMenuSize0GreaterThanEquals0 = (shareModelBottomMenuSize0) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the container, the item layout id and the model's list and onMenuClick
            // callback (a three-argument Kotlin function) to bindViewGroupItems; both are null
            // when no model is set.
            com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt.bindViewGroupItems(this.menuContainer, R.layout.share_dialog_bottom_menu_item, 16, shareModelBottomMenu, shareDialogBottomMenuItemOnCloseClick, null, null);
            // firstShareIcon gets onCloseClick, secondShareIcon onPyqClick and thirdShareIcon
            // onWechatClick. A null model leaves all three with null listeners.
            this.firstShareIcon.setOnClickListener(shareModelOnCloseClick);
            this.secondShareIcon.setOnClickListener(shareModelOnPyqClickAndroidViewViewOnClickListener);
            this.thirdShareIcon.setOnClickListener(shareModelOnWechatClickAndroidViewViewOnClickListener);
            // Passes true only when the bottom menu holds at least one entry.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.mboundView4, shareModelBottomMenuSize0GreaterThanEquals0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareModel
        flag 1 (0x2L): null
    flag mapping end*/
}
