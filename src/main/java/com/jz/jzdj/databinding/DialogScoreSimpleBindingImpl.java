/*
 * Maps the simple score dialog's views into the slots its binding class expects, then runs the
 * same minimal rebind cycle as the other layouts without variables. The constructor casts nine
 * mapped views in the superclass's parameter order, tags the root and calls invalidateAll. That
 * call sets the single dirty bit and schedules executeBindings, which only clears the bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogScoreSimpleBindingImpl extends DialogScoreSimpleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are id-only views; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_score_number5, 1);
        sViewsWithIds.put(R.id.is_status, 2);
        sViewsWithIds.put(R.id.rb_average, 3);
        sViewsWithIds.put(R.id.tv_comment_score, 4);
        sViewsWithIds.put(R.id.tv_score_number_unit, 5);
        sViewsWithIds.put(R.id.tv_comment_tip, 6);
        sViewsWithIds.put(R.id.tv_comment, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogScoreSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index, 9 for iv_close, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogScoreSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, isStatus
        // comes first but is read from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageSwitcher) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
