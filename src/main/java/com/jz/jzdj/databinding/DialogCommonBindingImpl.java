/*
 * Writes a CommonDialogConfig into the common dialog's four text views. setConfig stores the
 * config, sets dirty bit 0x1 and queues a rebind. executeBindings then takes a snapshot of the
 * flags and clears them under the lock, and if any bit was set it rewrites every view property
 * from the config. A null config is allowed: texts become null, the title and both buttons are
 * GONE, and the message aligns to START.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings finds views by their binding tags and places the four
        // text views in slots 1 to 4 after the root in slot 0; the size passed is 5.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants cancel, confirm, message, title, so it reads slots 3, 4, 2,
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags are cleared on the bound text views too, not only on the root.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets the config bit 0x1 and bit 0x2 together, so the next pass rewrites every
            // view even if setConfig was never called.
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
        // Only BR.config is accepted. For any other id the value is ignored and false is returned.
        if (com.jz.jzdj.BR.config == variableId) {
            setConfig((com.jz.jzdj.ui.dialog.base.CommonDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(@Nullable com.jz.jzdj.ui.dialog.base.CommonDialogConfig config) {
        this.mConfig = config;
        synchronized(this) {
            // Set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is queued.
        notifyPropertyChanged(com.jz.jzdj.BR.config);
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
        com.jz.jzdj.ui.dialog.base.CommonDialogConfig config = this.mConfig;
        // With only one variable, any dirty bit rewrites all ten properties at once. For example,
        // flags 0x1 with a null config blank and hide the title, cancel and confirm views.
        if (dirtyFlags != 0) {
            this.titleText.setText(config != null ? config.getTitle() : null);
            // The title shows only when config is non-null and getShowTitleBar is true; otherwise
            // it is GONE and takes no space.
            this.titleText.setVisibility(config != null && config.getShowTitleBar() ? View.VISIBLE : View.GONE);
            this.messageText.setText(config != null ? config.getMessage() : null);
            // getMessageCentered false, or a null config, gives START alignment.
            this.messageText.setGravity(config != null && config.getMessageCentered() ? android.view.Gravity.CENTER : android.view.Gravity.START);
            this.cancelText.setText(config != null ? config.getCancelButtonText() : null);
            // Visibility follows getBtnCancel being non-null, not the text from
            // getCancelButtonText. The confirm view below follows the same pattern with
            // getBtnConfirm.
            this.cancelText.setVisibility(config != null && config.getBtnCancel() != null ? View.VISIBLE : View.GONE);
            this.cancelText.setOnClickListener(config != null ? config.getCancelClickListener() : null);
            this.confirmText.setText(config != null ? config.getConfirmButtonText() : null);
            this.confirmText.setVisibility(config != null && config.getBtnConfirm() != null ? View.VISIBLE : View.GONE);
            this.confirmText.setOnClickListener(config != null ? config.getConfirmClickListener() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
