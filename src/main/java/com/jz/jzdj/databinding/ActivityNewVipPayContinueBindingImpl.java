/*
 * Connects the views of the VIP continue-payment layout to a VipOrderPayVO. The constructor maps
 * the inflated tree into an array, hands the views to the parent class and schedules a first pass.
 * setOrderVo stores the object and raises a dirty bit, and executeBindings later copies the good
 * name and old price into two text views. One long of dirty bits, guarded by the instance lock,
 * links the setter to the binding pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityNewVipPayContinueBindingImpl extends ActivityNewVipPayContinueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by a binding tag, each mapped to its slot in the bindings
    // array. Slots 0 to 2 hold the root and the two text views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_good_tag, 4);
    sViewsWithIds.put(R.id.tv_save_price, 5);
    sViewsWithIds.put(R.id.cl_wx_pay, 6);
    sViewsWithIds.put(R.id.cl_ali_pay, 7);
    sViewsWithIds.put(R.id.cl_pay, 8);
    sViewsWithIds.put(R.id.tv_pay_text, 9);
  }

  public ActivityNewVipPayContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 is the root, 1 and 2 are the tagged text views, and 3 to 9 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityNewVipPayContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the marker tags the layout put on bound views, so later code reading these views'
    // tags sees null.
    this.clRoot.setTag(null);
    this.tvGoodName.setTag(null);
    this.tvOriginalPrice.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which runs with every expression dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1 is set by setOrderVo. Assigning rather than
      // OR-ing also drops the all-ones start value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This binding takes no variable by id, so the method returns false for any id.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setOrderVo(@Nullable com.jz.jzdj.ui.viewmodel.VipOrderPayVO orderVo) {
    // The field is written before the lock; the flag set under the lock makes the next
    // executeBindings read it.
    this.mOrderVo = orderVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under the lock, so a setter call during this pass sets a
      // fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.jz.jzdj.ui.viewmodel.VipOrderPayVO orderVo = mOrderVo;
    // Mask 0x3 catches either bit: after setOrderVo the flags are 0x1, and 0x1 & 0x3 = 1, so both
    // texts refresh. A null orderVo sets both texts to null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, orderVo != null ? orderVo.getGoodName() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, orderVo != null ? orderVo.getOldPrice() : null);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
