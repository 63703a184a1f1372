/*
 * Binds a MePageHistoryListItemVM to the collect item, writing its title and number into tvTitle
 * and tvNum, while the cover view is only exposed for other code to fill. setItem (or setVariable
 * with id 4) stores the item and raises bit 0x1, and invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings swaps the flags out under the lock and sets both texts, or sets them to
 * null when the item is null.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutNewMeCollectItemBindingImpl extends LayoutNewMeCollectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only iv_cover is listed, so mapBindings places it in slot 3 by its id, while the bound views
    // fill slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 3);
  }

  public LayoutNewMeCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root container, 1 is the title, 2 is the count, and 3 is the cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutNewMeCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the field order, not slot order, so the cover comes from slot 3 between
    // slots 0 and 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // ivCover has no tag cleared here; it is reached through its id.
    this.container.setTag(null);
    this.tvTitle.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed; a dropped 0x1 is harmless because both bits refresh both texts.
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
    // 4 is this binding's id for item; other ids return false, and a value of another type throws
    // ClassCastException.
    if (4 == variableId) {
      setItem((com.jz.jzdj.data.vm.MePageHistoryListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.jz.jzdj.data.vm.MePageHistoryListItemVM item) {
    // Stored before the flag is raised, so the rebind that follows reads the new item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under one lock, so a setItem during the pass raises a fresh bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.vm.MePageHistoryListItemVM item = mItem;
    // For example, after setItem the flags are 0x1; 0x1 & 0x3 is nonzero, so both texts are
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, item != null ? item.getNum() : null);
    }
  }

  /**
   * Bit 0x1 means item changed; bit 0x2 means invalidate all.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
