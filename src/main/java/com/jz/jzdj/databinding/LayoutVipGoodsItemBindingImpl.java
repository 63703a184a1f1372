/*
 * Implements the VIP goods item binding, tying three LiveData properties of the bound goods to two
 * text views and one visibility. setGoods and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the properties whose bits are set, re-registers the matching LiveData slots
 * and writes the views. Access to mDirtyFlags is synchronized on the binding because change
 * callbacks and the bind pass read and write it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.R;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public class LayoutVipGoodsItemBindingImpl extends LayoutVipGoodsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to binding slots 3 to 12. Slots 0 to 2 (root, titleText, titleTime) carry
        // no entry here and are located by tag instead, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.price_txt, 5);
        sViewsWithIds.put(R.id.price_flipper, 6);
        sViewsWithIds.put(R.id.price_off, 7);
        sViewsWithIds.put(R.id.price_o, 8);
        sViewsWithIds.put(R.id.tv_price_hint, 9);
        sViewsWithIds.put(R.id.ic_top_tag, 10);
        sViewsWithIds.put(R.id.ic_left_tag, 11);
        sViewsWithIds.put(R.id.price_text, 12);
    }

    public LayoutVipGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutVipGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives three observable slots, matching the timeVisibility, time and updatePrice
        // LiveData registered at indices 0, 1 and 2. The casts assume each bindings index holds
        // the view type listed, so a layout change that moves an ID breaks them.
        super(bindingComponent, root, 3
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (MineViewFipper) bindings[6]
            , (DrawLineTextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (UITextView) bindings[2]
            , (TextView) bindings[9]
            , (UIConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the three tag-located views, leaving those
        // tags free for other use.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.titleTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial, null goods.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 4 set. Every mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes 0x10, so all three properties are
                // re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the goods variable
        if (16 == variableId) {
            setGoods((VipGoodsBean) variable);
        }
        else {
            // Any ID other than the goods variable is reported as not handled, so the caller can
            // try elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable VipGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Flag 3 is part of all three masks (0x19, 0x1a, 0x1c), so a new goods refreshes every
            // bound property and moves every LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding itself that variable 16 changed, separate from the
        // view rebind requested next.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is
        // timeVisibility, 1 is time and 2 is updatePrice. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTimeVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTimeChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onUpdatePriceChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeVisibilityChanged(MutableLiveData<Boolean> ViewModelTimeVisibility, int fieldId) {
        // Only fieldId 0 sets the flag. Any other field ID returns false without marking anything
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(MutableLiveData<String> ViewModelTime, int fieldId) {
        // Sets flag 1, which only the 0x1a mask tests, so only the time text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUpdatePriceChanged(MutableLiveData<String> ViewModelUpdatePrice, int fieldId) {
        // Sets flag 2, which only the 0x1c mask tests, so only titleText is rewritten from
        // updatePrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipGoodsBean goods = mGoods;
        String goodsUpdatePriceGetValue = null;
        Boolean goodsTimeVisibilityGetValue = null;
        LiveData<Boolean> goodsTimeVisibility = null;
        LiveData<String> goodsUpdatePrice = null;
        LiveData<String> goodsTime = null;
        String goodsTimeGetValue = null;

        // 0x1f covers all five flags. Example: a time change alone leaves 0x2, which passes 0x1a
        // but fails 0x19 and 0x1c, so only the time branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (goods != null) {
                    // read goods.timeVisibility
                    goodsTimeVisibility = goods.getTimeVisibility();
                }
                // Re-pointing slot 0 at the current LiveData makes change callbacks come from the
                // bean now bound. When goods is null the slot receives null.
                updateLiveDataRegistration(0, goodsTimeVisibility);

                // A null LiveData or an unset value leaves the local null, and that null is passed
                // on to the views below.
                if (goodsTimeVisibility != null) {
                    goodsTimeVisibilityGetValue = goodsTimeVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (goods != null) {
                    // read goods.time
                    goodsTime = goods.getTime();
                }
                // Slot 1 follows goods.time, the same way slot 0 follows the visibility.
                updateLiveDataRegistration(1, goodsTime);

                if (goodsTime != null) {
                    goodsTimeGetValue = goodsTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (goods != null) {
                    // read goods.updatePrice
                    goodsUpdatePrice = goods.getUpdatePrice();
                }
                // Slot 2 follows goods.updatePrice, which feeds titleText rather than any price
                // view.
                updateLiveDataRegistration(2, goodsUpdatePrice);

                if (goodsUpdatePrice != null) {
                    goodsUpdatePriceGetValue = goodsUpdatePrice.getValue();
                }
            }
        }
        // The view writes use the same masks as the reads, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleTime, goodsTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility and text of titleTime are set separately, so a time change alone does not
            // reapply visibility.
            BindingAdaptersKt.bindVisibleOrGone(this.titleTime, goodsTimeVisibilityGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.timeVisibility
        flag 1 (0x2L): goods.time
        flag 2 (0x4L): goods.updatePrice
        flag 3 (0x8L): goods
        flag 4 (0x10L): null
    flag mapping end*/
}
