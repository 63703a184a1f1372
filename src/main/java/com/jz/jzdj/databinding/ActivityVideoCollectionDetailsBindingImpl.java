/*
 * Concrete binding for activity_video_collection_details. It finds 25 views in one mapBindings
 * pass, the root at slot 0 and the 24 ids of sViewsWithIds at slots 1 to 24, then hands them to
 * the parent constructor by position. The layout has no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under
 * synchronized(this). Adding a view needs a new map entry, a larger count in mapBindings and a new
 * constructor argument, all kept in step.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class ActivityVideoCollectionDetailsBindingImpl extends ActivityVideoCollectionDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1; for example R.id.cl_collect maps to 13, and bindings[13] becomes
        // collectLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.collection_top_root_bg, 3);
        sViewsWithIds.put(R.id.collection_top_root, 4);
        sViewsWithIds.put(R.id.status_bar_top, 5);
        sViewsWithIds.put(R.id.title_empty, 6);
        sViewsWithIds.put(R.id.collection_list_top, 7);
        sViewsWithIds.put(R.id.collection_top_cover, 8);
        sViewsWithIds.put(R.id.collection_video_RV, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.cl_collect, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.collection_look_top, 17);
        sViewsWithIds.put(R.id.collection_look_up, 18);
        sViewsWithIds.put(R.id.collection_look_top_tip, 19);
        sViewsWithIds.put(R.id.collection_tip, 20);
        sViewsWithIds.put(R.id.fl_bottom, 21);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 22);
        sViewsWithIds.put(R.id.iv_right, 23);
        sViewsWithIds.put(R.id.fl_ad_bottom, 24);
    }
    /**
     * Slot 0, the top view of the layout, typed here as SeekBarTouchDelegateConstraintLayout; the
     * parent class does not expose it.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout rootLayout;

    /**
     * 25 is the array size, the 24 mapped ids plus the root, so it must exceed the highest slot
     * number in sViewsWithIds.
     */
    public ActivityVideoCollectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityVideoCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast must match the real view at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[7]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[17]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[10]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        // Clears the tag the root carried for lookup. setRootTag then stores this binding on root
        // so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set and asks for a rebind; with no expressions the rebind only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, so this is true from construction until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits at once, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
