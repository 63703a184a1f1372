/*
 * Builds the welfare circle binding by mapping thirteen slots. The root FrameLayout sits in slot 0
 * and the twelve looked-up views sit in slots 1 to 12, which go to the superclass in that order. A
 * dirty-flag long, locked on this, tracks pending rebinds: invalidateAll sets it to 0x1, and
 * executeBindings clears it without writing to any view. The layout declares no variables or
 * observable fields.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class WelfareCircleBindingImpl extends WelfareCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.idle_icon, 3);
    sViewsWithIds.put(R.id.animation_view, 4);
    sViewsWithIds.put(R.id.gold_label, 5);
    sViewsWithIds.put(R.id.daily_coin_label, 6);
    sViewsWithIds.put(R.id.gold_tip_layout, 7);
    sViewsWithIds.put(R.id.gold_tip_text, 8);
    sViewsWithIds.put(R.id.toast_layout, 9);
    sViewsWithIds.put(R.id.toast_tag, 10);
    sViewsWithIds.put(R.id.toast_tip, 11);
    // Slot numbers follow the order the superclass expects. For example, R.id.close gets slot 12,
    // which is cast to ImageView and becomes close; the root at slot 0 makes the array size 13.
    sViewsWithIds.put(R.id.close, 12);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public WelfareCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 passed here must equal the twelve listed ids plus the root; a smaller size would
    // leave no room for the higher slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private WelfareCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the real view type in the layout, or construction throws
    // ClassCastException. For example, bindings[4] must be a LottieAnimationView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    // Slot 0 is the root and must be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The first call comes from the constructor, so flags go from all ones to 0x1 and
      // hasPendingBindings reports true until executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together under the lock keeps an invalidateAll from another thread
      // from slipping between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
