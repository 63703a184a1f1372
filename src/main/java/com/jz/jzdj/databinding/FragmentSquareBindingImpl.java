/*
 * Turns an inflated square layout into its binding. The id table places the five views with ids at
 * slots 1 to 5, and mapBindings fills a six-slot array with the root FrameLayout at slot 0. The
 * private constructor casts the slots to the base class's fields, then tags the root and requests
 * a first rebind. The layout binds no variables, so the flag methods only record whether that
 * rebind is still pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_top, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.refresh_header, 3);
    // The refresh header sits at slot 3 and the list at slot 4. The casts below rely on these
    // exact numbers.
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.status_view, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3]
        , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[4]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the flags from the all-ones initializer to the single bit 0x1 and requests the first
    // rebind.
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
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
