/*
 * Finds the seven id-mapped views of activity_all_rank_list in one traversal and keeps the
 * ConstraintLayout root itself. It tracks two dirty bits: 0x1 is set when appBarState changes and
 * 0x2 by invalidateAll. Either bit makes hasPendingBindings true until executeBindings clears
 * both. executeBindings reads appBarState into a local but writes to no view, so a pass only
 * resets the flags.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityAllRankListBindingImpl extends ActivityAllRankListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of these puts; slot 0 is the root.
    sViewsWithIds.put(R.id.status_view, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_rank_rule, 5);
    sViewsWithIds.put(R.id.magic_indicator, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAllRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 8 is the root plus seven ids; for example R.id.tv_rank_rule lands in bindings[5] and
    // is cast to TextView below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAllRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflater's layout tag from the root before setRootTag ties this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits one bit above the appBarState bit, so a full invalidation stays distinct from a
      // single variable change; assigning rather than ORing also drops a pending 0x1.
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
    // Returns false for every id, including appBarState's, so that variable is set only through
    // setAppBarState.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setAppBarState(@Nullable com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState) {
    // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
    // value.
    this.mAppBarState = appBarState;
    synchronized(this) {
      // ORed so a pending 0x2 from invalidateAll survives; for example 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Schedules executeBindings; several calls before it runs still lead to a single pass.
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
      // Snapshot and reset under the lock, so a change arriving during the pass sets fresh bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.theatertab.model.AllRankListStateVM appBarState = mAppBarState;
  }

  /**
   * Overwritten with 0x2 by invalidateAll at the end of construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
