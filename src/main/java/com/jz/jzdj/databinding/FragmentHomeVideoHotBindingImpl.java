/*
 * Builds a FragmentHomeVideoHotBinding by locating the layout's views through viewIdMap into a
 * 16-slot array and passing them to the superclass in its constructor's order. The layout declares
 * no variables or observed fields. So pendingFlags only moves between 1, set by invalidateAll, and
 * 0, cleared by executeBindings, and no pass writes to any view.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class FragmentHomeVideoHotBindingImpl extends FragmentHomeVideoHotBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 15 hold id-only views and slot 0 is the root, so mapBindings needs 16 slots.
        viewIdMap.put(R.id.status_view, 1);
        // Slots 2 and 3 become refreshLayout and refreshHeader in the superclass.
        viewIdMap.put(R.id.srl, 2);
        viewIdMap.put(R.id.srl_header, 3);
        viewIdMap.put(R.id.hot_top_root, 4);
        viewIdMap.put(R.id.hot_all_list, 5);
        viewIdMap.put(R.id.hot_more, 6);
        viewIdMap.put(R.id.hot_all, 7);
        viewIdMap.put(R.id.hot_list_top, 8);
        viewIdMap.put(R.id.hot_top_cover, 9);
        viewIdMap.put(R.id.hot_video_RV, 10);
        viewIdMap.put(R.id.hot_look_top, 11);
        viewIdMap.put(R.id.hot_tip, 12);
        viewIdMap.put(R.id.hot_look_top_tip, 13);
        viewIdMap.put(R.id.collection_tip, 14);
        viewIdMap.put(R.id.hot_top_mask, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1;

    public FragmentHomeVideoHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed by their binding position.
     */
    public FragmentHomeVideoHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass constructor, not the slot order. For example, slot 14
        // goes first as collectionTip, and slot 15 goes last as hotTopMask.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[8]
                , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[11]
                , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[10]
                , (com.drake.brv.PageRefreshLayout) bindings[2]
                , (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
                , (android.view.View) bindings[15]
        );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count passed up is 0, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass because no view takes a bound value.
            pendingFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
