/*
 * Builds the concrete binding for the sublist layout. A static table assigns five view ids to
 * slots 1 to 5, and the constructor asks mapBindings for six slots, slot 0 being the root
 * FrameLayout, then casts the views and passes them up. Setting vm through setVm, or through
 * setVariable with id 16, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits and reads mVm but writes nothing to the views, so
 * the pending state that hasPendingBindings reports ends there.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentTheaterSublistBindingImpl extends FragmentTheaterSublistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry pairs a view id with its slot; R.id.rv, for example, lands in bindings[2] and
    // becomes the rv field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_refresh, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.rl_mask, 3);
    sViewsWithIds.put(R.id.v_more_sub_tab_filter, 4);
    sViewsWithIds.put(R.id.edge_mask, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentTheaterSublistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTheaterSublistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so any earlier 0x1 from setVm is dropped; 0x2 alone still makes
      // hasPendingBindings true.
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
    // 16 is the one id this binding takes; for any other id the variable is left alone and false
    // is returned, telling the caller the id does not belong here.
    if (16 == variableId) {
      setVm((com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // ORed in so a pending 0x2 from invalidateAll survives; for example 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property id 16 hear about the change before the rebind is requested.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock means a setVm during this pass sets fresh bits and
    // requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.theatertab.model.TheaterSecondaryViewModel vm = mVm;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
