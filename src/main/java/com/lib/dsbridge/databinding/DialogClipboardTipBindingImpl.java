/*
 * Concrete binding for the clipboard tip dialog. Its constructor walks the inflated tree once with
 * mapBindings and takes view references from the id table. The layout has no variables or
 * expressions, so the dirty flag is its only binding state: invalidation sets it and
 * executeBindings clears it.
 */
package com.lib.dsbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public class DialogClipboardTipBindingImpl extends DialogClipboardTipBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
   * mapBindings is asked for 6 slots for 5 ids.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.space_btn_divider, 3);
    sViewsWithIds.put(R.id.tv_btn_cancel, 4);
    sViewsWithIds.put(R.id.tv_btn_confirm, 5);
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DialogClipboardTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogClipboardTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach the base constructor in its parameter order, not in slot order: bindings[3] is
    // the divider Space and bindings[1] is the title.
    super(bindingComponent, root, 0
        , (Space) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return variableSet;
  }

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
