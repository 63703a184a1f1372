/*
 * Drives an interest choice row. setItem stores the row's object, and a LiveData listener reports
 * changes to the item's selected value; both raise bits in mDirtyFlags and schedule
 * executeBindings. That pass refreshes the root's selected state and the name text according to
 * the bits: 0x1 for a selected change, 0x2 for a new item, 0x4 for a full refresh.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class SettingInterestItemLayoutBindingImpl extends SettingInterestItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SettingInterestItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the mapped array: slot 0 for the root, slot 1 for tv_name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SettingInterestItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves the observed field slot used for the item's selected LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (4 == variableId) {
      setItem((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
    // Only fieldId 0 marks the row dirty; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object item = mItem;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSelected = null;
    boolean itemSelectedGetValue = false;
    // For example, flags 0x2 after setItem pass this test and the 0x6 test below, so both the
    // selected state and the name refresh; flags 0x1 pass only this one.
    if ((dirtyFlags & 0x7L) != 0) {
      // the root follows the item's selected state, which the list's click toggles
      if (item instanceof com.jz.jzdj.setting.interest.InterestItem) itemSelected = ((com.jz.jzdj.setting.interest.InterestItem) item).getSelected();
      // Switches observation to the new item's LiveData, or drops it when there is none; updates
      // arrive only once a lifecycle owner is set on this binding.
      updateLiveDataRegistration(0, itemSelected);
      // safeUnbox turns a null value into false, so a null or foreign item leaves the row
      // unselected.
      if (itemSelected != null) itemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected.getValue());
      this.mboundView0.setSelected(itemSelectedGetValue);
    }
    // the item's name, as its layout shows it
    if ((dirtyFlags & 0x6L) != 0 && item instanceof com.jz.jzdj.setting.interest.InterestItem) tvName.setText(((com.jz.jzdj.setting.interest.InterestItem) item).getName());
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
