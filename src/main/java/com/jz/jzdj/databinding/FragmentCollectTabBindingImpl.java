/*
 * Wires FragmentCollectTabBinding to an inflated fragment_collect_tab tree and applies its only
 * binding, bindClipRoundRectRadius with 100.0f, to the MagicIndicator and the left text view. The
 * constructor collects seven slots, clears the binding tags and calls invalidateAll. The scheduled
 * rebind then runs executeBindings, which swaps the dirty flags out under the object lock before
 * acting on them.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentCollectTabBindingImpl extends FragmentCollectTabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_place_holder, 3);
    sViewsWithIds.put(R.id.barView, 4);
    sViewsWithIds.put(R.id.tv_history_edit, 5);
    // Four views are found by id, in slots 3 to 6. Slots 1 and 2, the MagicIndicator and tvLeft,
    // come from their binding tags, and slot 0 is the root, giving 7 slots.
    sViewsWithIds.put(R.id.pager, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCollectTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentCollectTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Tags are cleared only on the views that carried binding tags; the tags of views found by id
    // are left untouched.
    this.magicIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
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
      // Copy, then clear, inside the lock, so an invalidateAll that lands during the adapter calls
      // sets the bit again for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
        
                com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.magicIndicator, 100.0f);
                com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.tvLeft, 100.0f);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
