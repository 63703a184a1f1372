/*
 * Concrete binding of the rank-list fragment layout. mapBindings fills a three-slot array: root
 * FrameLayout at 0, refresh layout at 1, RecyclerView at 2. The setters record which of the two
 * view models changed as bits 0x1 and 0x2 in a shared mask guarded by this, and then request a
 * rebind. executeBindings takes and clears that mask under the lock, and hasPendingBindings
 * reports true while any bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentAllRankListCommonBindingImpl extends FragmentAllRankListCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these ids start at 1.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentAllRankListCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 3 holds root, refresh layout and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAllRankListCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x4, separate from the setters' bits 0x1 and 0x2. hasPendingBindings stays true
      // until the next pass clears it.
      mDirtyFlags = 0x4L;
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
    // Only id 6 is routed, to setPageVm, and any other id returns false. In this class, the app
    // bar state is set only by calling setAppBarState directly.
    if (6 == variableId) {
      setPageVm((com.jz.jzdj.theatertab.model.AllRankListSubListPageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppBarState(@Nullable com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState) {
    this.mAppBarState = appBarState;
    synchronized(this) {
      // Bit 0x1 marks the app bar state as changed.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPageVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListSubListPageVM pageVm) {
    this.mPageVm = pageVm;
    synchronized(this) {
      // Bit 0x2 marks the page model. For example, after both setters the mask holds 0x3.
      mDirtyFlags |= 0x2L;
    }
    // Announces id 6, the same id setVariable routes to this setter.
    notifyPropertyChanged(6);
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
      // Zeroed under the lock, so a setter that runs during the pass re-marks the mask for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState = mAppBarState;
    com.jz.jzdj.theatertab.model.AllRankListSubListPageVM pageVm = mPageVm;
  }

  /**
   * Starts all ones, and the constructor's invalidateAll immediately replaces it with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
