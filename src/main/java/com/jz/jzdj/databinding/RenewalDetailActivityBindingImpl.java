/*
 * Concrete binding for the renewal detail screen: it maps six views, the LinearLayout root by tag
 * and five children by id, and has no variables. The constructor passes the children to the parent
 * class, keeps the root and requests a first rebind. mDirtyFlags is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings checks it under the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class RenewalDetailActivityBindingImpl extends RenewalDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; slots 1 to 5 are filled by id,
    // and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.content_group, 3);
    sViewsWithIds.put(R.id.group_list, 4);
    sViewsWithIds.put(R.id.tv_renewal_cancel, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RenewalDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RenewalDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.lib.common.widget.row.ContainerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root carries a binding tag to clear; the other views were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so that the first executeBindings clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit set; any nonzero value means a rebind is pending.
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
    // No variables exist in this layout, so every id is rejected with false.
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags ends the pending state; there are no bound values to write.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set (-1), nonzero, until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
