/*
 * Concrete binding for the permission dialog: its constructor collects the views once through
 * mapBindings and the id table, and casts the root to UIConstraintLayout. The layout has no
 * variables or observable fields, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.lib.dsbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.dsbridge.R;

public class DialogPermisstionBindingImpl extends DialogPermisstionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids fill slots 1 to 7 and slot 0 holds the root, hence the count of 8 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_line, 1);
    sViewsWithIds.put(R.id.end_line, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.tv_ok, 7);
  }

  public final UIConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DialogPermisstionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogPermisstionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match its id's slot: bindings[2] is end_line and bindings[1] is start_line,
    // even though the base constructor takes endLine first.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (View) bindings[6]
        , (Guideline) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (UIConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting the flag and requesting a rebind makes hasPendingBindings return true until the next
   * executeBindings. The constructor calls this, which replaces the initial -1.
   */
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
      return variableSet;
  }

  /**
   * Returns false, since the base was given 0 local fields to observe.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
