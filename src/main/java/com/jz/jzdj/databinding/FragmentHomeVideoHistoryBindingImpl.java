/*
 * Builds a FragmentHomeVideoHistoryBinding by collecting the layout's id-tagged views into an
 * array and passing them to the superclass. The layout declares no variables or observed fields.
 * Because of that, binding passes only set and clear one dirty bit and never touch the views. The
 * layout root is held separately in rootLayout3.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class FragmentHomeVideoHistoryBindingImpl extends FragmentHomeVideoHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 map these ids; slot 0 is reserved for the root.
        viewIdMap.put(R.id.statusview, 1);
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.rv_video, 3);
        viewIdMap.put(R.id.cl_edit, 4);
        viewIdMap.put(R.id.top_line, 5);
        viewIdMap.put(R.id.tv_checked_all, 6);
        viewIdMap.put(R.id.tv_delete, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * -1 marks everything dirty until invalidateAll narrows it to bit 1.
     */
    public long pendingFlags = -1;

    public FragmentHomeVideoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed by their binding position.
     */
    public FragmentHomeVideoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The superclass's rootLayout receives slot 4, the cl_edit view, not the root in slot 0.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.drake.brv.PageRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // initialize
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no bindable values, bit 1 only keeps hasPendingBindings true until the next
            // pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the pass because no expression depends on any data.
        synchronized (this) {
            pendingFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
