/*
 * Applies the two Boolean variables to the bottom barrage views. The setters store a value, set
 * its dirty bit and request a rebind. executeBindings later reads and clears the bits under the
 * lock and updates only the views whose bit, or the full-refresh bit, is set. Bit 0x1 tracks
 * visible, 0x2 tracks barrageEnabled and 0x4 marks a full refresh.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class BottomBarrageLayoutBindingImpl extends BottomBarrageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title has an id entry; mapBindings finds the status image at slot 1 and the root at
    // slot 0 through their binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.tv_bottom_barrage_title, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomBarrageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BottomBarrageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBottomBarrageStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit falls inside both masks used by executeBindings, 0x5 and 0x6, so both
      // views are updated.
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
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable java.lang.Boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setBarrageEnabled(@Nullable java.lang.Boolean barrageEnabled) {
    this.mBarrageEnabled = barrageEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
    java.lang.Boolean visible = mVisible;
    java.lang.Boolean barrageEnabled = mBarrageEnabled;
    // Example: after setVisible(false) the flags are 0x1. Since 0x1 & 0x5 is nonzero, the root
    // becomes GONE; since 0x1 & 0x6 is zero, the status image is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      if (visible != null) {
        this.mboundView0.setVisibility(Boolean.TRUE.equals(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (barrageEnabled != null) {
        // Selected only when the value is exactly Boolean.TRUE; false clears the selected state.
        this.ivBottomBarrageStatus.setSelected(Boolean.TRUE.equals(barrageEnabled));
      }
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
