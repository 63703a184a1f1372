/*
 * Concrete binding for dialog_vip_retrieve_goods. A static table maps each view id to a slot, the
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a 15-slot array, and
 * the private constructor hands slots 1 to 14 to the parent fields while keeping slot 0 as the
 * root ConstraintLayout. A single dirty flag tracks whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. There are no variables or observed
 * fields, so setVariable and onFieldChange change no state.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class DialogVipRetrieveGoodsBindingImpl extends DialogVipRetrieveGoodsBinding {

    /**
     * There are no included layouts, so null is passed where mapBindings takes the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, R.id.btn_close maps to 1,
        // so the view with that id lands in bindings[1] and becomes btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.iv_protocol, 3);
        sViewsWithIds.put(R.id.iv_tag, 4);
        sViewsWithIds.put(R.id.tv_discount_desc, 5);
        sViewsWithIds.put(R.id.tv_market_price, 6);
        sViewsWithIds.put(R.id.tv_preferential_term, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.vip_goods_desc, 13);
        sViewsWithIds.put(R.id.vip_goods_normal_desc, 14);
    }
    /**
     * Root of the layout, held here because the parent class stores only the id-bearing children.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipRetrieveGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the fourteen ids in sViewsWithIds, which is enough to hold the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogVipRetrieveGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange handling none.
        // The casts follow the slot table, so bindings[13] must be a TextView while bindings[14]
        // may be any View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first rebind runs executeBindings once, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and it replaces any earlier value, including the all-ones
            // start.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and any value, including null, without storing
        // either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the same lock that invalidateAll uses, so a later
        // invalidateAll sets it again rather than being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
