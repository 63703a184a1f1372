/*
 * Concrete theater result binding. The static id-to-slot table lets mapBindings fill a five-slot
 * array, the constructor casts those slots into the inherited fields, and a dirty flag drives
 * hasPendingBindings. Nothing is bound to variables, so executeBindings only clears the flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentSearchResultTheaterBindingImpl extends FragmentSearchResultTheaterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids are numbered 1 to 4 in layout order, and slot 0 is the root FrameLayout, which gives
    // the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.mSearchResultRV, 1);
    sViewsWithIds.put(R.id.nsv_remind, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.mRemindResultRV, 4);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public FragmentSearchResultTheaterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentSearchResultTheaterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: 4 becomes rvRemindResult, 1
    // rvSearchResult, 2 nsvRemind and 3 tvHint.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag is cleared before setRootTag records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending rebind. requestRebind then schedules executeBindings through
        // ViewDataBinding.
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
      // Returns true for every id even though no variable is kept.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag, which starts at all bits set, is all a rebind does here, because no
    // expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
