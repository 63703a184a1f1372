/*
 * Connects the views of the fragment_find_book layout to the two fields of
 * FragmentFindBookBinding. The layout has no variables and no observed data, so invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class FragmentFindBookBindingImpl extends FragmentFindBookBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot 1 receives statusBarHolder and slot 2 receives frameContainer. Slot 0 is the root.
        viewIdMap.put(R.id.status_bar, 1);
        viewIdMap.put(R.id.book_root, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long pendingFlags = -1;

    public FragmentFindBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed by their binding position.
     */
    public FragmentFindBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never driven by a registered observable.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[1]
        );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until the next executeBindings.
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
        synchronized (this) {
            // No view takes a bound value, so clearing the flag is all a pass does.
            pendingFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
