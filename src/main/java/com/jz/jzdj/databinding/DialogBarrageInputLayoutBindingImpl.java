/*
 * Maps the ConstraintLayout root and five id'd views of dialog_barrage_input_layout once at
 * construction and passes the five up to the abstract binding. A dirty-flag word, read and written
 * under the object's lock, tells whether a rebind is pending. No variables or observed fields are
 * declared, so executeBindings changes no views and only resets the word.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogBarrageInputLayoutBindingImpl extends DialogBarrageInputLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_barrage_status, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.input_container, 4);
        // Slot numbers 1 to 5 are the indices the private constructor casts; index 0 is the root.
        sViewsWithIds.put(R.id.limit_text, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus btn_barrage_status, btn_send, et_input, input_container and
        // limit_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above; index 1 and index 2 are both cast to View,
        // so an error there would not fail at runtime.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapped, then setRootTag makes this binding reachable from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The constructor ends with this call, so a freshly built binding reports a pending
        // rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means hasPendingBindings returns false until invalidateAll
            // sets 0x1 again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Any non-zero value counts as pending; the constructor's invalidateAll overwrites this start
     * value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
