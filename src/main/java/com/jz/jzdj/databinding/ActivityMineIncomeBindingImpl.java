/*
 * Concrete binding for activity_mine_income that finds its root LinearLayout and eight id-tagged
 * views in one mapBindings pass and passes them to the parent constructor. The layout declares no
 * variables and observes no fields, so rebinding only resets mDirtyFlags. That field, guarded by
 * synchronized(this), is the one piece of mutable state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityMineIncomeBindingImpl extends ActivityMineIncomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.toolbar_back, 2);
    sViewsWithIds.put(R.id.toolbar_right, 3);
    sViewsWithIds.put(R.id.tv_cash_remain, 4);
    sViewsWithIds.put(R.id.tv_species, 5);
    sViewsWithIds.put(R.id.tv_get_money, 6);
    sViewsWithIds.put(R.id.magic_indicator, 7);
    // The highest slot is 8, so the array needs 9 entries once the root at slot 0 is counted; that
    // is the size passed to mapBindings.
    sViewsWithIds.put(R.id.pager, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMineIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMineIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called from the constructor so the binding starts out with a pending rebind.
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

  /**
   * All bits start set; the constructor's invalidateAll replaces this value with 0x1 before any
   * rebind can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
