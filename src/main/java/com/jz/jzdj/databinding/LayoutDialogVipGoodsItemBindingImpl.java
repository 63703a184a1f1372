/*
 * Binds one VIP goods entry from a VipGoodsBean to its views: titleText shows the bean's
 * update-price value, and buyButton takes its text from the time value and its visibility from the
 * time-visibility value. Setting the bean, or a change in any of its three LiveData values, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then reads and clears the flags and
 * refreshes only the views whose bits are set. The constructor calls invalidateAll, so the first
 * pass binds everything.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;

public class LayoutDialogVipGoodsItemBindingImpl extends LayoutDialogVipGoodsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 2
        // (contentLayout, titleText, buyButton) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.price_txt, 5);
        sViewsWithIds.put(R.id.price_flipper, 6);
        sViewsWithIds.put(R.id.price_off, 7);
        sViewsWithIds.put(R.id.price_o, 8);
        sViewsWithIds.put(R.id.tv_price_hint, 9);
        sViewsWithIds.put(R.id.ic_top_tag, 10);
        sViewsWithIds.put(R.id.ic_left_tag, 11);
    }

    public LayoutDialogVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutDialogVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0, 1 and 2 handled
        // in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1], (com.jz.jzdj.ui.view.MineViewFipper) bindings[6], (com.jz.jzdj.ui.view.DrawLineTextView) bindings[8]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9]
            , (com.lib.common.widget.alpha.UITextView) bindings[2], (android.widget.TextView) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[3]
            );
        // Clears the tags of the three views that are located without an id mapping, now that they
        // are held in bindings.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three views even before a bean is
        // set; with no bean, each value stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which lies inside every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c), so all three view updates run; it replaces the earlier bits rather
                // than ORing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set; the lock keeps this read consistent with the
        // setters and field callbacks that OR bits in.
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
        // Only variable id 16 is accepted; any other id returns false and the value is ignored.
        if (16 == variableId) {
            setVipGoods((VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipGoods(@Nullable VipGoodsBean VipGoods) {
        // The bean is stored before bit 3 is set, so the rebind that follows reads the new bean;
        // bit 3 is in every mask, so all three LiveData are re-read and re-registered.
        this.mVipGoods = VipGoods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 time visibility, 1 time,
        // 2 update price; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTimeVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUpdatePriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipGoodsTimeVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; other ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VipGoodsTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUpdatePriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VipGoodsUpdatePrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vipGoodsTime = null;
        java.lang.Boolean vipGoodsTimeVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vipGoodsTimeVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> vipGoodsUpdatePrice = null;
        java.lang.String vipGoodsTimeGetValue = null;
        // Reads the field once, so every branch below works from the same bean.
        com.jz.jzdj.data.response.member.VipGoodsBean vipGoods = mVipGoods;
        java.lang.String vipGoodsUpdatePriceGetValue = null;

        // 0x1f is all five bits; each inner mask pairs one LiveData bit with bit 3 (bean) and bit
        // 4 (full refresh).
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a time-visibility change leaves 0x1; 0x1 & 0x19 is non-zero, while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only buyButton's visibility is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vipGoods != null) {
                    // read vipGoods.timeVisibility
                    vipGoodsTimeVisibility = vipGoods.getTimeVisibility();
                }
                // The registration for slot 0 is updated before the read, with null when there is
                // no bean, so later changes to this LiveData come back through onFieldChange.
                updateLiveDataRegistration(0, vipGoodsTimeVisibility);
                if (vipGoodsTimeVisibility != null) {
                    // read vipGoods.timeVisibility.getValue()
                    vipGoodsTimeVisibilityGetValue = vipGoodsTimeVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vipGoods != null) {
                    // read vipGoods.time
                    vipGoodsTime = vipGoods.getTime();
                }
                updateLiveDataRegistration(1, vipGoodsTime);
                if (vipGoodsTime != null) {
                    // read vipGoods.time.getValue()
                    vipGoodsTimeGetValue = vipGoodsTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vipGoods != null) {
                    // read vipGoods.updatePrice
                    vipGoodsUpdatePrice = vipGoods.getUpdatePrice();
                }
                updateLiveDataRegistration(2, vipGoodsUpdatePrice);
                if (vipGoodsUpdatePrice != null) {
                    // read vipGoods.updatePrice.getValue()
                    vipGoodsUpdatePriceGetValue = vipGoodsUpdatePrice.getValue();
                }
            }
        }
        // titleText gets the update-price string, which is null when there is no bean or no value.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vipGoodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.buyButton, vipGoodsTimeVisibilityGetValue);
        }
        // buyButton's text and visibility use separate bits, so a time change rewrites the text
        // without touching visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, vipGoodsTimeGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipGoods.timeVisibility
        flag 1 (0x2L): vipGoods.time
        flag 2 (0x4L): vipGoods.updatePrice
        flag 3 (0x8L): vipGoods
        flag 4 (0x10L): null
    flag mapping end*/
}
