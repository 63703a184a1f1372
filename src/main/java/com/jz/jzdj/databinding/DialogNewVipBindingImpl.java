/*
 * Binds the twenty id-carrying views of dialog_new_vip.xml to the fields of DialogNewVipBinding
 * and tracks pending rebinds. The public constructor runs mapBindings once into a twenty-one-slot
 * array keyed by sViewsWithIds. The private constructor casts slots 1 to 20 to the parent's
 * parameter types. mDirtyFlags, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. With no variable, nothing beyond that flag changes after
 * construction.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogNewVipBindingImpl extends DialogNewVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the parent's parameter order; for example R.id.rv_goods takes slot 9 and is
        // cast to RecyclerView for rvGoods, while R.id.wechat_hint takes slot 20 as a plain View.
        sViewsWithIds.put(R.id.alipay_hint, 1);
        sViewsWithIds.put(R.id.auto_hint_background, 2);
        sViewsWithIds.put(R.id.check_btn, 3);
        sViewsWithIds.put(R.id.cl_wechat_select, 4);
        sViewsWithIds.put(R.id.cl_zfb_select, 5);
        sViewsWithIds.put(R.id.iv_alipay, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_wechat, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
        sViewsWithIds.put(R.id.tv_alipay, 11);
        sViewsWithIds.put(R.id.tv_auto_hint, 12);
        sViewsWithIds.put(R.id.tv_pay_action, 13);
        sViewsWithIds.put(R.id.tv_pay_btn, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_save_price, 16);
        sViewsWithIds.put(R.id.tv_subtitle, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_wechat, 19);
        sViewsWithIds.put(R.id.wechat_hint, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: slot 0 for the root plus the twenty ids above; a smaller size would
        // leave no slot for wechat_hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type stored in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root ConstraintLayout; its plain tag is cleared and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request follows full field setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 0x1, the only bit this binding sets.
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
        // Stores nothing and returns true for every id.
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
        // Snapshot and clear happen together under the lock, so hasPendingBindings turns false
        // once this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
