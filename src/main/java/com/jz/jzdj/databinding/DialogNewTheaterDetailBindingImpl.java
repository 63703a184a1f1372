/*
 * Connects the views of dialog_new_theater_detail.xml to DialogNewTheaterDetailBinding and handles
 * its one variable, followVO. The public constructor has mapBindings collect the root and thirteen
 * views into a fourteen-slot array. The private constructor casts slots 1 to 13 into the parent's
 * fields and then requests the first rebind. setVariable routes BR.followVO to setFollowVO, which
 * stores the value, raises a dirty bit, notifies listeners and asks for a rebind. executeBindings
 * later clears those bits, and mDirtyFlags, used under the instance lock, carries the pending
 * state between these calls.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogNewTheaterDetailBindingImpl extends DialogNewTheaterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent's constructor parameter order; for example
        // R.id.tv_notice_popen takes slot 8 and ends up in tvNoticePOpen.
        sViewsWithIds.put(R.id.cl_collect, 1);
        sViewsWithIds.put(R.id.iv_arrow_info, 2);
        sViewsWithIds.put(R.id.iv_star, 3);
        sViewsWithIds.put(R.id.rv_num, 4);
        sViewsWithIds.put(R.id.rv_tags, 5);
        sViewsWithIds.put(R.id.rv_theater, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_notice_popen, 8);
        sViewsWithIds.put(R.id.tv_notice_sub, 9);
        sViewsWithIds.put(R.id.tv_notice_text, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_update_info, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 for the root plus slots 1 to 13 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogNewTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bits 0x1 and 0x2 together; 0x1 is the same bit setFollowVO raises, so a full
            // invalidation also covers the variable.
            mDirtyFlags = 0x3L;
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
        // Any other id leaves the binding untouched and returns false, so a caller can tell the
        // variable was not accepted.
        if (com.jz.jzdj.BR.followVO == variableId) {
            // A null variable passes the cast; a non-FollowVO object makes the cast throw
            // ClassCastException.
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO) {
        // The value is stored before the dirty bit is raised, so it is already in place when a
        // rebind reads it.
        this.mFollowVO = followVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about BR.followVO before the rebind is
        // scheduled.
        notifyPropertyChanged(com.jz.jzdj.BR.followVO);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen atomically, so a setFollowVO arriving afterwards raises a
        // fresh bit and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mFollowVO only after the flags are cleared, so it sees the value stored before the
        // last setFollowVO raised its bit.
        com.jz.jzdj.data.response.FollowVO followVO = this.mFollowVO;
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
