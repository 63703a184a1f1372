/*
 * Concrete binding for activity_vip_recharge_result. mapBindings fills 23 slots: the root at 0,
 * three views found by tag at 1 to 3, and the 19 ids of sViewsWithIds at 4 to 22, which the
 * constructor then hands to the parent by position. Unlike the two other Impls in the document,
 * executeBindings does real work: when bit 0x1 is set, it passes fixed radius values to
 * BindingAdaptersKt.bindClipRoundRectRadius for topBgView, bottomBgView and buttonText. All three
 * state methods read or write mDirtyFlags under synchronized(this).
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;

public class ActivityVipRechargeResultBindingImpl extends ActivityVipRechargeResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Numbering starts at 4 because slots 1 to 3 belong to the views used in executeBindings,
        // and those are found by their tags rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.v_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.start_line, 8);
        sViewsWithIds.put(R.id.end_line, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_status_hint, 12);
        sViewsWithIds.put(R.id.tv_vip_goods_tile, 13);
        sViewsWithIds.put(R.id.tv_vip_goods, 14);
        sViewsWithIds.put(R.id.tv_vip_goods_price_tile, 15);
        sViewsWithIds.put(R.id.tv_vip_goods_price, 16);
        sViewsWithIds.put(R.id.tv_vip_goods_time_tile, 17);
        sViewsWithIds.put(R.id.tv_vip_goods_time, 18);
        sViewsWithIds.put(R.id.tv_vip_goods_next_price_tile, 19);
        sViewsWithIds.put(R.id.tv_vip_goods_next_price, 20);
        sViewsWithIds.put(R.id.tv_auto_hint, 21);
        sViewsWithIds.put(R.id.auto_group, 22);
    }
    /**
     * Slot 0, the root ConstraintLayout, which the parent class does not expose.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVipRechargeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indexes 0 to 22.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityVipRechargeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position in this list, not the slot number, decides the field: bindings[1] is passed
        // third and becomes topBgView, while bindings[2] is passed second and becomes
        // bottomBgView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            );
        // Clears the tags used for lookup on the three tagged views and on the root, once they are
        // held in fields.
        this.bottomBgView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBgView.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Leaves only bit 0x1 set, the one bit executeBindings checks, then requests a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so it sees their latest value.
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
        // Copies the flags and resets them under the lock, then works on the copy outside it. An
        // invalidateAll that arrives during the work sets a new bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, invalidateAll leaves 0x1, so the first pass applies the adapter
        // calls. A second call with no invalidateAll in between sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 16.0F for both background views and 100.0F for buttonText; the adapter
            // decides what these numbers mean.
            BindingAdaptersKt.bindClipRoundRectRadius(this.bottomBgView, 16.0F);
            BindingAdaptersKt.bindClipRoundRectRadius(this.topBgView, 16.0F);
            BindingAdaptersKt.bindClipRoundRectRadius(this.buttonText, 100.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
