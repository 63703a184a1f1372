/*
 * Fills FragmentCollectBinding from an inflated fragment_collect hierarchy and applies its one
 * fixed binding, bindClipRoundRectRadius with 100.0f, to both text views. The constructor locates
 * the views and marks everything dirty through invalidateAll. The rebind that requestRebind
 * schedules then runs executeBindings, which consumes the dirty bit under the object lock. With no
 * variables and no observed fields, only another invalidateAll sets the bit again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only pager is found by id, in slot 3. Slots 1 and 2 hold the text views, taken from their
    // binding tags, and slot 0 is the root, hence an array size of 4.
    sViewsWithIds.put(R.id.pager, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Example: after the constructor the flags are 0x1, so the first pass applies both radii
        // and leaves the flags at 0. Later passes skip this block until invalidateAll sets 0x1
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
        
                com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.tvLeft, 100.0f);
                com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.tvRight, 100.0f);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
