/*
 * Concrete binding for dialog_first_vip_welfare_open. The public constructor runs mapBindings once
 * to gather the root and seventeen tagged views into 18 slots. The private constructor casts slots
 * 1 to 17 in table order into the parent's thirteen TextViews, three Views and one ImageView.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it. No variables or observed fields exist, so a binding pass changes no
 * view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogFirstVipWelfareOpenBindingImpl extends DialogFirstVipWelfareOpenBinding {

    /**
     * Null, since nothing is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. The order of the entries decides which parent field gets each view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_a_u, 1);
        sViewsWithIds.put(R.id.view_b_u, 2);
        sViewsWithIds.put(R.id.view_c_u, 3);
        sViewsWithIds.put(R.id.view_e_u, 4);
        sViewsWithIds.put(R.id.view_f_u, 5);
        sViewsWithIds.put(R.id.view_g_u, 6);
        sViewsWithIds.put(R.id.view_i_u, 7);
        sViewsWithIds.put(R.id.view_j_u, 8);
        sViewsWithIds.put(R.id.view_k_u, 9);
        sViewsWithIds.put(R.id.view_l_u, 10);
        sViewsWithIds.put(R.id.view_m_u, 11);
        sViewsWithIds.put(R.id.view_n_u, 12);
        sViewsWithIds.put(R.id.view_o_u, 13);
        sViewsWithIds.put(R.id.view_t, 14);
        sViewsWithIds.put(R.id.view_u, 15);
        sViewsWithIds.put(R.id.view_w, 16);
        // The last id sits in slot 17, so with the root in slot 0 the array needs 18 entries, the
        // count passed below.
        sViewsWithIds.put(R.id.view_x, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, held privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFirstVipWelfareOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked before the private constructor, which only casts the array it
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFirstVipWelfareOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters one to one. For example, R.id.view_a_u is slot 1 and becomes
        // field A, R.id.view_t is slot 14 and becomes the View t, and R.id.view_x is slot 17 and
        // is cast to the ImageView x.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag after mapping has read it. setRootTag then lets the binding be found from
        // its root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers every invalidation, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock as invalidateAll, so a request made
        // meanwhile is not dropped. The copy is then unused, because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first. It becomes 1 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
