/*
 * Implements the login dialog binding with no variables and no observed fields. Its only dynamic
 * work is a one-time round-rect clip of radius 100 on the tagged title view. The constructor maps
 * 13 slots, hands them to the base class, clears the tags and invalidates. executeBindings applies
 * the clip only when bit 0x1, which invalidateAll sets, is pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Reference-only views take slots 2 to 12. Slot 0 is the root and slot 1 is the one tagged
        // view with a binding expression.
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.login_phone, 5);
        sViewsWithIds.put(R.id.login_pwd, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.login_code, 8);
        sViewsWithIds.put(R.id.ll_check, 9);
        sViewsWithIds.put(R.id.check_btn, 10);
        sViewsWithIds.put(R.id.check_txt, 11);
        sViewsWithIds.put(R.id.tv_one_key, 12);
    }
    @NonNull
    public final UIConstraintLayout rootLayout;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, typed as a UIConstraintLayout, so the layout's root element must be
        // that class.
        this.rootLayout = (com.lib.common.widget.alpha.UIConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, so it stands for every binding in
                // executeBindings.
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
        // No observable fields are registered, so no change is ever treated as relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock that invalidateAll uses. An
            // invalidate that happens during the binding pass is therefore kept for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs on the first bind and after each invalidateAll, re-applying a radius of
            // 100 to the view in slot 1.
            BindingAdaptersKt.bindClipRoundRectRadius(this.titleText, 100.0f);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
