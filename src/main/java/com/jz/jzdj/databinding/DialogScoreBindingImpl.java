/*
 * Connects the score dialog's inflated views to the fields of its binding class. The static id
 * table tells the view-mapping pass which array slot each id-only view goes into. The constructor
 * then hands those slots to the superclass in a fixed order and tags the root view. This layout
 * has no binding variables or expressions, so the dirty-flag cycle (invalidateAll, then a later
 * executeBindings scheduled by requestRebind) only sets and clears a single pending bit.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogScoreBindingImpl extends DialogScoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so these run from 1 to 28, and each value must match the index the constructor
        // casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_score_number, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.rb_cur_average, 4);
        sViewsWithIds.put(R.id.tv_comment_persion_num, 5);
        sViewsWithIds.put(R.id.score_group, 6);
        sViewsWithIds.put(R.id.ll_no_score, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.cl_status_comment_content, 11);
        sViewsWithIds.put(R.id.tv_score_number5, 12);
        sViewsWithIds.put(R.id.is_status, 13);
        sViewsWithIds.put(R.id.rb_average, 14);
        sViewsWithIds.put(R.id.tv_comment_score, 15);
        sViewsWithIds.put(R.id.tv_score_number_unit, 16);
        sViewsWithIds.put(R.id.tv_comment_tip, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.cl_status_comment_condition, 20);
        sViewsWithIds.put(R.id.text, 21);
        sViewsWithIds.put(R.id.pb_watch, 22);
        sViewsWithIds.put(R.id.tv_progress_des, 23);
        sViewsWithIds.put(R.id.tv_simple_condition, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.tv_condition, 26);
        sViewsWithIds.put(R.id.tv_expanded, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array: the highest slot, 28 for iv_close, plus one. A
        // view added with a new slot needs this count raised, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public DialogScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each cast takes the view
        // mapBindings put in that slot, so the cast type must match the view in the layout; for
        // example, slot 13 (is_status) must be an ImageSwitcher.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageSwitcher) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lib.base_module.widget.QProgress) bindings[22]
            , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[14]
            , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, so the view's tag is free once binding is
        // set up.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones at this point.
        // This call narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock that hasPendingBindings and executeBindings use, so flag reads and writes
        // don't interleave across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and has not run yet.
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
            // There is nothing to apply, so a rebind only clears the flag; hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
