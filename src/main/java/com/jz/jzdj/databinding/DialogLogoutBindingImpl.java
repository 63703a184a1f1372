/*
 * Implements the logout dialog binding without variables or observed fields. Its only dynamic work
 * is clipping the confirm and cancel text to a round rect of radius 100. The constructor maps 7
 * slots and clears the tags on the root and both buttons, then invalidates. executeBindings
 * applies the clips whenever bit 0x1 is pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and hints are reference-only, in slots 3 to 6. Slots 1 and 2 hold the cancel and
        // confirm text, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_hint1, 4);
        sViewsWithIds.put(R.id.tv_hint2, 5);
        sViewsWithIds.put(R.id.tv_hint3, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: confirm is slot 2, the hints are slots 4
        // to 6, cancel is slot 1 and title is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views, confirm and cancel, have their tags cleared. The reference-only
        // views never carried binding tags.
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and only invalidateAll sets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both buttons get radius 100, on the first bind and after each invalidateAll.
            BindingAdaptersKt.bindClipRoundRectRadius(this.confirmText, 100.0f);
            BindingAdaptersKt.bindClipRoundRectRadius(this.cancelText, 100.0f);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
