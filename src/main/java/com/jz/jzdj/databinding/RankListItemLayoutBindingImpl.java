/*
 * Concrete binding for a ranking list row: it maps six views, five by binding tag and the cover
 * image by id, and copies fields of RankListItemVm into them. setVm stores the model, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock, then, if either bit is set, assigns the click listener and the
 * four texts from the current model.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class RankListItemLayoutBindingImpl extends RankListItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the cover image is looked up by id, at slot 5; slots 0 to 4 come from binding tags in
    // the layout.
    sViewsWithIds.put(R.id.iv_cover, 5);
  }

  public RankListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 index, 2 title, 3 description, 4 hot, 5 cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RankListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not slot order, so the cover at slot 5 is
    // passed third.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only tagged views have their binding tag cleared; ivCover was found by id, so it has none
    // here.
    this.clRoot.setTag(null);
    this.tvIndex.setTag(null);
    this.tvTitle.setTag(null);
    this.tvDesc.setTag(null);
    this.tvHot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; bit 0x1 is kept for vm changes.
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
    // Id 16 goes to setVm, and the cast throws if the value is not a RankListItemVm; any other id
    // is rejected with false.
    if (16 == variableId) {
      setVm((com.jz.jzdj.ui.activity.rank.model.RankListItemVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.jz.jzdj.ui.activity.rank.model.RankListItemVm vm) {
    this.mVm = vm;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll: for example, flags 0x2 become 0x3, and both
      // bits are cleared in one pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that property 16 changed before the rebind is queued.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.ui.activity.rank.model.RankListItemVm vm = mVm;
    // The mask 0x3 covers both the vm bit and the full-invalidate bit; either one, say 0x1 after
    // setVm, passes the test.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null vm, no listener is set, so a listener set earlier stays on clRoot.
      if (vm != null) {
        this.clRoot.setOnClickListener(vm.getOnClick());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null vm puts null text into each TextView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, vm != null ? vm.getIndex() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vm != null ? vm.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vm != null ? vm.getDescription() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, vm != null ? vm.getHot() : null);
    }
  }

  /**
   * All bits set (-1) counts as pending; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
