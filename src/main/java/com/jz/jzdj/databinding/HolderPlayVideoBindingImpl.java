/*
 * Concrete binding for holder_play_video that only wires views to fields. The constructor fills a
 * 17-slot array from the layout and passes sixteen slots to the parent. It keeps slot 0, the root
 * RelativeLayout, as mboundView0. With no variables or expressions, the dirty flag only records
 * that a pass is pending, and executeBindings clears it without changing any view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class HolderPlayVideoBindingImpl extends HolderPlayVideoBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Every view except the root is listed by id, in slots 1 to 16. Slot 0 is the root.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.cover_IV, 2);
    sViewsWithIds.put(R.id.cl_auto_ad, 3);
    sViewsWithIds.put(R.id.iv_auto_ad, 4);
    sViewsWithIds.put(R.id.tv_auto_hint_start, 5);
    sViewsWithIds.put(R.id.tv_auto_hint_time, 6);
    sViewsWithIds.put(R.id.tv_auto_hint_end, 7);
    sViewsWithIds.put(R.id.cl_introduction, 8);
    sViewsWithIds.put(R.id.tv_next, 9);
    sViewsWithIds.put(R.id.play_img, 10);
    sViewsWithIds.put(R.id.tv_type, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_introduction, 13);
    sViewsWithIds.put(R.id.tv_watch, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.tv_hint, 16);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public HolderPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root at index 0 plus the sixteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public HolderPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are cast by slot. For example, slot 3 (cl_auto_ad) becomes autoAdLayout, and slot 1
    // (cl_container) becomes container. A view whose type does not match its slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.lib.common.widget.alpha.UIImageView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending pass so that hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. It is assigned directly, which replaces the initial all-ones
        // value.
        mDirtyFlags = 0x1L;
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
    // Reports every id as set while storing nothing, since this binding has no variables to
    // assign.
    return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes zero local fields, so no change notification is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending state. hasPendingBindings then returns false, and no view has been
      // touched.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
