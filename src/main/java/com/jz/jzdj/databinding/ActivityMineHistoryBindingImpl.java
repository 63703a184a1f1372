/*
 * Concrete binding for activity_mine_history in which one mapBindings pass over the root fills an
 * 11-slot array. Slot 0 holds the ConstraintLayout root, and slots 1 to 10 hold the views
 * registered in sViewsWithIds, which the private constructor casts and passes up in that order.
 * With no variables or observed fields, the only state after construction is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * synchronized(this).
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityMineHistoryBindingImpl extends ActivityMineHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indices cast in the constructor; for example,
    // R.id.srl maps to 5, and slot 5 is cast to PageRefreshLayout.
    sViewsWithIds.put(R.id.m_state_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_back, 2);
    sViewsWithIds.put(R.id.tv_root, 3);
    sViewsWithIds.put(R.id.status_view, 4);
    sViewsWithIds.put(R.id.srl, 5);
    sViewsWithIds.put(R.id.rv_history_list, 6);
    sViewsWithIds.put(R.id.ll_edit, 7);
    sViewsWithIds.put(R.id.tv_all, 8);
    sViewsWithIds.put(R.id.tv_delete, 9);
    sViewsWithIds.put(R.id.ll_root, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 11 slots: the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMineHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
        , (com.drake.brv.PageRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    variableSet = false;
    // This layout has no variables, so every id is rejected.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // This lock pairs with the one in hasPendingBindings, so a reader never sees the 64-bit field
    // partway through an update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
