/*
 * Binds the rank list screen's layout. The constructor maps the view tree into ten slots, passes
 * nine id-mapped views to the parent class and keeps the root ConstraintLayout privately. A page
 * view model arrives through setPageVm, or through setVariable with id 6, and each path sets a
 * dirty bit, notifies listeners and schedules a pass. executeBindings consumes the dirty bits
 * under the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_view, 1);
    sViewsWithIds.put(R.id.status_bar_place_holder, 2);
    sViewsWithIds.put(R.id.iv_rank_back, 3);
    sViewsWithIds.put(R.id.share_button, 4);
    sViewsWithIds.put(R.id.help_button, 5);
    sViewsWithIds.put(R.id.rule_button, 6);
    sViewsWithIds.put(R.id.space_view, 7);
    sViewsWithIds.put(R.id.status_view, 8);
    // Slot 0 is the root; every other view is found by id, in slots 1 to 9.
    sViewsWithIds.put(R.id.recycler, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.Space) bindings[7]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[2]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[8]
        );
    // The root is kept here rather than in the parent class, and its marker tag is cleared next.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 comes from setPageVm. Assigning here also drops the
      // all-ones start value.
      mDirtyFlags = 0x2L;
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
    // Id 6 is the same id that setPageVm reports to notifyPropertyChanged. Any other id returns
    // false and leaves state unchanged.
    if (6 == variableId) {
      setPageVm((com.jz.jzdj.ui.activity.rank.model.RankListPageVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageVm(@Nullable com.jz.jzdj.ui.activity.rank.model.RankListPageVm pageVm) {
    this.mPageVm = pageVm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's property-change listeners that the page view model changed, before the
    // rebind request.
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
      dirtyFlags = mDirtyFlags;
      // Read and clear under the lock so bits set by a setter during this pass are kept for the
      // next one.
      mDirtyFlags = 0;
    }
    com.jz.jzdj.ui.activity.rank.model.RankListPageVm pageVm = mPageVm;
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
