/*
 * Builds the withdrawal binding from an inflated tree. mapBindings fills a 17-slot array; slots 1
 * to 16 go to the parent constructor, and slot 0 is kept as the root LinearLayout. One dirty bit
 * tracks pending work: invalidateAll raises it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. No variables or observed fields are handled.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a fixed slot. For example, R.id.tv_with_drawal is slot 14 and ends up in
    // tvWithDrawal.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.toolbar_back, 2);
    sViewsWithIds.put(R.id.toolbar_right, 3);
    sViewsWithIds.put(R.id.status_view, 4);
    sViewsWithIds.put(R.id.tv_cash_remain, 5);
    sViewsWithIds.put(R.id.tv_account_info, 6);
    sViewsWithIds.put(R.id.tv_change, 7);
    sViewsWithIds.put(R.id.ic_arrow_right, 8);
    sViewsWithIds.put(R.id.group_zfb, 9);
    sViewsWithIds.put(R.id.rv_zfb, 10);
    sViewsWithIds.put(R.id.group_wx, 11);
    sViewsWithIds.put(R.id.rv_wx, 12);
    sViewsWithIds.put(R.id.tv_get_more, 13);
    sViewsWithIds.put(R.id.tv_with_drawal, 14);
    sViewsWithIds.put(R.id.group_rules, 15);
    sViewsWithIds.put(R.id.rv_rules, 16);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWithDrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root at slot 0 plus the 16 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityWithDrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag, then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than OR-ing, since a full rebind covers any other pending work.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable ids exist for this layout, so every call reports failure.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags together under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at creation; the constructor's invalidateAll reduces them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
