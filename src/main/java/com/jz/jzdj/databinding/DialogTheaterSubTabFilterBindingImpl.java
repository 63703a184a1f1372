/*
 * Connects the theater sub-tab filter layout to one string variable, confirmText, and shows it in
 * tvConfirm. The constructor resolves five views into an array, passes the close icon, list,
 * confirm and reset views to the base class, then marks everything dirty so the first pass writes
 * the text. setConfirmText records the value and sets bit 0x1. executeBindings copies the flags
 * and resets them to zero under the object lock, then writes the text if any bit was set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogTheaterSubTabFilterBindingImpl extends DialogTheaterSubTabFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slots in the bindings array. Slot 0 is the root, and slot 1,
        // tvConfirm, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTheaterSubTabFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0 to 4: the root, tvConfirm and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTheaterSubTabFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read to find the root and tvConfirm, which leaves them free
        // for other uses.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets the confirmText bit 0x1 plus 0x2, so the next pass always rewrites
            // tvConfirm.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.jz.jzdj.BR.confirmText == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfirmText(@Nullable java.lang.String confirmText) {
        this.mConfirmText = confirmText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.confirmText);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmText = this.mConfirmText;
        // Example: after setConfirmText("OK") the flags are 0x1, so tvConfirm shows OK. With flags
        // at 0 nothing is written.
        if (dirtyFlags != 0) {
            this.tvConfirm.setText(confirmText);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x3 right after
     * this initializer runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
