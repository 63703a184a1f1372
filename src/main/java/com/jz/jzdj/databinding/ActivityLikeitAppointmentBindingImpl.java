/*
 * Concrete binding for the appointment layout that only locates views. It holds no variables and
 * observes no LiveData (local field count 0), so its single dirty bit only records that a first
 * pass is pending, and executeBindings just clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class ActivityLikeitAppointmentBindingImpl extends ActivityLikeitAppointmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to binding indices 1 to 4; index 0 is the root RelativeLayout, and 5, the
        // size passed to mapBindings, covers indices 0 to 4.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Cache status
    public long mDirtyFlags = -1L;

    public ActivityLikeitAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLikeitAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields take indices as listed: rlContainer gets index 2 (R.id.ll_tab),
        // magicIndicator 4, viewPager 1 (R.id.pager) and ivBack 3 (R.id.toolbarBack).
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
