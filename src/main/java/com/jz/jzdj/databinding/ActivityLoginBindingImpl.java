/*
 * Builds the login screen binding. Twelve view ids map to slots 1 to 12, and mapBindings fills a
 * 13-slot array from the inflated tree. The private constructor passes those views to the base
 * class while keeping slot 0, the root LinearLayout. No variables or observable fields are bound,
 * so the only state is mDirtyFlags, locked on this: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_wechat, 3);
    sViewsWithIds.put(R.id.iv_qq, 4);
    sViewsWithIds.put(R.id.rl_phone, 5);
    sViewsWithIds.put(R.id.login_phone, 6);
    sViewsWithIds.put(R.id.tv_send_code, 7);
    sViewsWithIds.put(R.id.tv_login, 8);
    sViewsWithIds.put(R.id.ll_agreement, 9);
    sViewsWithIds.put(R.id.tv_agreement, 10);
    sViewsWithIds.put(R.id.tv_privacy, 11);
    sViewsWithIds.put(R.id.check_btn, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is the highest index, 12, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // ll_agreement in slot 9 is passed sixth, before login_phone in slot 6. Reordering either side
    // means changing both.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set. It replaces the all-ones flags with one dirty bit and
    // schedules the first executeBindings.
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

  /**
   * Returns false for every id, because the layout has no variables.
   */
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

  /**
   * Zeroes the flags under the lock. No expressions are bound, so no view is updated.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
