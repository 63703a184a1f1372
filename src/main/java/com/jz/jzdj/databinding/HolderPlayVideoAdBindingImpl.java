/*
 * Concrete binding for holder_play_video_ad. The constructor collects the layout's views into an
 * indexed array, hands them to the parent and schedules a first pass. Pending work lives in
 * mDirtyFlags and is guarded by synchronizing on the binding. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, and when 0x2 was set it applies a clip radius of 16
 * to adTextView.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public class HolderPlayVideoAdBindingImpl extends HolderPlayVideoAdBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 holds the container frame and slot 3 the close button. Slots 0 and 1, the root and
    // adTextView, are not listed in this table.
    sViewsWithIds.put(R.id.cl_container, 2);
    sViewsWithIds.put(R.id.btn_close_draw_ad, 3);
  }

  public HolderPlayVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, covering indexes 0 to 3 that the next constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HolderPlayVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.adTextView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings applies the radius.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed in. 0x2 is the only bit this binding uses, so the
        // assignment also replaces the initial all-ones value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the variable id of the view model
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShortVideoViewModel ViewModel) {
    // Only stores the model. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so every change notification is reported as
    // unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means an invalidateAll that arrives after this
    // point schedules a fresh pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // After invalidateAll, dirtyFlags is 0x2 and the radius is applied. A later pass with no
        // new invalidation sees 0 and skips this step.
        BindingAdaptersKt.bindClipRoundRectRadius(this.adTextView, (float) (16.0f));
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
