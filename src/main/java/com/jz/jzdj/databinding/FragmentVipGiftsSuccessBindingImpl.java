/*
 * Fills a TipCard's title and summary into two TextViews and hands its close listener to the close
 * ImageView. The constructor maps four slots, the root LinearLayout plus three views found without
 * an id table, clears their tags and calls invalidateAll. Either setVm, which sets bit 0x1, or
 * invalidateAll, which sets 0x2, requests a rebind. executeBindings then reads mVm and rewrites
 * all three views whenever either bit was pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentVipGiftsSuccessBindingImpl extends FragmentVipGiftsSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVipGiftsSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in bindings[0] and the three views with expressions in slots 1 to 3,
    // located through the tags they carry in the layout because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentVipGiftsSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags mapBindings used to find these views, so after construction none of them
    // carries a tag from the layout.
    this.tvTitle.setTag(null);
    this.tvSummary.setTag(null);
    this.ivClose.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending 0x1, but 0x2 still passes the 0x3 mask in executeBindings, so every
      // view is refreshed.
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
    // Only id 16 maps to vm; any other id returns false and changes nothing.
    if (16 == variableId) {
      setVm((app.vip.TipCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable app.vip.TipCard vm) {
    this.mVm = vm;
    synchronized(this) {
      // ORed so a pending 0x2 is kept; 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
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
    app.vip.TipCard vm = mVm;
    // Both setters lead here: flags of 0x1 or 0x2 each give a nonzero result against 0x3, so there
    // is no partial update and all three views are written together.
    if ((dirtyFlags & 0x3L) != 0) {
      // With vm null the adapter receives null text, which clears the title instead of keeping the
      // previous card's text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vm != null ? vm.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, vm != null ? vm.getSummary() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Unlike the text, the listener is changed only when vm is non-null, so a null vm leaves
      // whatever listener ivClose already had.
      if (vm != null) {
        this.ivClose.setOnClickListener(vm.getOnCloseClick());
      }
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
