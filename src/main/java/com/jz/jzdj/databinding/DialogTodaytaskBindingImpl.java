/*
 * Builds the dialog_todaytask binding by locating sixteen views in one pass. It hands fifteen of
 * them to the base class and keeps the root ConstraintLayout privately. Dirty tracking uses a long
 * bit field: setState sets bit 0x1, invalidateAll sets 0x3, and executeBindings clears the field
 * under the object lock. setVariable accepts only the state variable.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogTodaytaskBindingImpl extends DialogTodaytaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the order of the base constructor's view parameters, and slot 0 is
        // left for the root. A new view id must therefore be added here, to the array size and to
        // the super call together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.more_coin, 3);
        sViewsWithIds.put(R.id.new_user_coin_collection, 4);
        sViewsWithIds.put(R.id.piggy_bank_layout, 5);
        sViewsWithIds.put(R.id.piggy_bank_progress, 6);
        sViewsWithIds.put(R.id.progress_scroll_view, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.today_task_coin_collection, 9);
        sViewsWithIds.put(R.id.today_task_view, 10);
        sViewsWithIds.put(R.id.tv_cash, 11);
        sViewsWithIds.put(R.id.tv_coin, 12);
        sViewsWithIds.put(R.id.tv_piggy_bank_desc, 13);
        sViewsWithIds.put(R.id.tv_piggy_bank_limit, 14);
        sViewsWithIds.put(R.id.tv_piggy_bank_receive, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTodaytaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogTodaytaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jz.jzdj.ui.view.todaytaskview.TodayTaskView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It replaces that value with 0x3 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setState or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted. A non-null object that is not a TodayTaskState makes the cast
        // throw ClassCastException.
        if (com.jz.jzdj.BR.state == variableId) {
            setState((com.jz.jzdj.data.vm.TodayTaskState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.jz.jzdj.data.vm.TodayTaskState state) {
        this.mState = state;
        synchronized(this) {
            // OR-ing keeps the 0x2 bit if invalidateAll already ran, so a pending full pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.state);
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
            // Copying and clearing under the lock means a setState arriving during the pass sets a
            // fresh bit that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.TodayTaskState state = this.mState;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
