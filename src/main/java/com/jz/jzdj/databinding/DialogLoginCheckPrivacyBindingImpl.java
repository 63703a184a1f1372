/*
 * Implements the privacy check dialog binding. It maps the four child views and the root from a
 * 5-slot array and accepts the viewModel variable under id 16. The model is only stored: no
 * expression reads it, so executeBindings just clears the dirty flags and never changes a view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM;

public class DialogLoginCheckPrivacyBindingImpl extends DialogLoginCheckPrivacyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All four children are reference-only, in slots 1 to 4. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogLoginCheckPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogLoginCheckPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: close is slot 1, confirm slot 4, content
        // slot 3, title slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Nothing tests it, because executeBindings has no
                // conditional work.
                mDirtyFlags = 0x2L;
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
        // Id 16 matches the viewModel variable. Any other id returns false.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithDrawFailReasonDialogVM ViewModel) {
        // The model is stored without setting a dirty bit or notifying listeners, so setting it
        // triggers no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending flags are cleared so that hasPendingBindings reports false after a binding
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The flags start with every bit set, so hasPendingBindings is true from construction until
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
