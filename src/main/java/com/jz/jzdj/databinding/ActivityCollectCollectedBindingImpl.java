/*
 * Locates the eight id-mapped views of activity_collect_collected in a single traversal, passes
 * them to the abstract binding and keeps the ConstraintLayout root. No variables are bound and no
 * fields observed, so the rebind cycle carries only flag 0x1. invalidateAll sets it and schedules
 * executeBindings, which clears it, and hasPendingBindings reports whether it is still set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityCollectCollectedBindingImpl extends ActivityCollectCollectedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order here must match the casts in the private constructor; for example
    // R.id.refresh_layout goes to slot 7 and is cast to PageRefreshLayout there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.cl_collect, 3);
    sViewsWithIds.put(R.id.iv_collect, 4);
    sViewsWithIds.put(R.id.collect_hint, 5);
    sViewsWithIds.put(R.id.status_view, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_collected, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCollectCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCollectCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view with that id has the matching class; a layout where it does not
    // fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
        , (com.drake.brv.PageRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the inflater's tag from the root before setRootTag links this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules the first pass.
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
        // A nonzero value means a pass is still due.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout has no variables, so false comes back for every id.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and cleared under the lock, so no flag set concurrently is lost.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
