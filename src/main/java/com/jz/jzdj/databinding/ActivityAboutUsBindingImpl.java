/*
 * The concrete binding for the about page. It finds the fourteen views that carry ids, plus the
 * root LinearLayout, and hands them to ActivityAboutUsBinding. The layout binds no variables or
 * observables, so setVariable rejects every id, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. invalidateAll sets the single dirty bit and
 * requests a rebind, which runs executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the root,
    // so slots 1 to 14 match the constructor's view arguments in order.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.debug_entry, 3);
    sViewsWithIds.put(R.id.item_user_agreement, 4);
    sViewsWithIds.put(R.id.item_privacy_policy, 5);
    sViewsWithIds.put(R.id.item_personal_info_list, 6);
    sViewsWithIds.put(R.id.item_third_party_share, 7);
    sViewsWithIds.put(R.id.item_business_license, 8);
    sViewsWithIds.put(R.id.item_internet_culture_license, 9);
    sViewsWithIds.put(R.id.item_radio_tv_license, 10);
    sViewsWithIds.put(R.id.item_icp_license, 11);
    sViewsWithIds.put(R.id.tv_icp_number, 12);
    sViewsWithIds.put(R.id.tv_icp_filing, 13);
    sViewsWithIds.put(R.id.tv_security_record, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the root plus the 14 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.base_module.widget.CustomToolBar2) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view.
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
      // Any bit that is still set means a rebind is pending.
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
      // The flags are read and cleared under the lock, so a concurrent invalidateAll is not lost;
      // nothing is bound with them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll sets it to 1 and a rebind clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
