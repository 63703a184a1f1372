/*
 * Builds FragmentCollectTheaterBinding from an inflated fragment_collect_theater tree by id lookup
 * and runs a binding cycle with nothing to bind. invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings only clears it. hasPendingBindings is therefore true from
 * construction or an invalidateAll until the next executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentCollectTheaterBindingImpl extends FragmentCollectTheaterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusview, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    // rv_collect maps to slot 3, the recycler view; statusview and refresh fill slots 1 and 2. The
    // root takes slot 0, so 4 slots are requested.
    sViewsWithIds.put(R.id.rv_collect, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCollectTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentCollectTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[2]
        , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[3]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties the root view to this binding, so a later lookup on that view can return it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Always returns false: the layout observes no fields, so no change ever asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
