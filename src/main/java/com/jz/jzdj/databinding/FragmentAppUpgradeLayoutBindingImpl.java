/*
 * Binds the upgrade dialog layout to an UpgradeDialogVm. The five views are found by tag rather
 * than by an id table, and the tags are cleared afterwards. Three events raise dirty bits: setting
 * the model (0x1), invalidateAll (0x2) and a change in either of the two observed LiveData slots
 * (0x4). executeBindings reads the mask once and redraws only the matching groups. Title, content
 * and listeners redraw for 0x1 or 0x2. The confirm text, its enabled state and the LiveData
 * registrations redraw for any of 0x7.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentAppUpgradeLayoutBindingImpl extends FragmentAppUpgradeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings finds these views only by the tags data binding places on
    // them.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAppUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAppUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 makes the parent keep two observed-field slots, used by updateLiveDataRegistration
    // with slots 0 and 1.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears each view's mapping tag once it has been found.
    this.tvTitle.setTag(null);
    this.tvContent.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 matches both the 0x3 and 0x7 masks, so the first pass after construction fills every
      // view.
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
    // 16 is the id setVm announces. Any other id returns false.
    if (16 == variableId) {
      setVm((app.upgrade.vm.UpgradeDialogVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable app.upgrade.vm.UpgradeDialogVm vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x1 matches both masks (0x1 & 0x3 = 1), so a new model refreshes every view and
      // re-registers the LiveData.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0: the confirm button's text, slot 1: whether it can be pressed
    synchronized(this) {
      // 0x4 matches only the 0x7 mask (0x4 & 0x3 = 0), so a LiveData change redraws just the
      // confirm text and enabled state.
      mDirtyFlags |= 0x4L;
    }
    // Returning true tells the library that the field change needs a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy is taken and cleared under the lock, so a change raised during the pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.upgrade.vm.UpgradeDialogVm vm = mVm;
    // With a null model the ternary passes null, so the title is cleared instead of throwing.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vm != null ? vm.getTitleText() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vm != null ? vm.getContentText() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The listener is set only for a non-null model, so with a null model the previous listener
      // stays.
      if (vm != null) {
        this.tvConfirm.setOnClickListener(vm.getConfirmClickListener());
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Registering on each matching pass moves observation to the current model's LiveData.
      // Passing null drops the observation in that slot.
      updateLiveDataRegistration(0, vm != null ? vm.getTitleLiveData() : null);
      updateLiveDataRegistration(1, vm != null ? vm.getLoadingLiveData() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, vm != null ? vm.getTitleLiveData().getValue() : null);
      // The button is enabled when there is no model or when the loading value is anything but
      // Boolean.FALSE. For example, a null vm gives enabled.
      this.tvConfirm.setEnabled(vm == null || vm.getLoadingLiveData().getValue() != Boolean.FALSE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // The cancel view is hidden (GONE) when isForceUpdate() is true and visible otherwise.
        this.tvCancel.setOnClickListener(vm.getCancelClickListener());this.tvCancel.setVisibility(vm.isForceUpdate() ? android.view.View.GONE : android.view.View.VISIBLE);
      }
    }
  }

  /**
   * Starts all ones, and the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
