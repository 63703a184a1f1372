/*
 * Concrete binding for the red-packet rain layout. It maps twelve view slots, hands them all to
 * the parent class's fields and schedules a first pass. A RedPacketRainViewModel comes in through
 * setViewModel or through setVariable with id 14. Each time, the class sets dirty bit 0x1,
 * notifies listeners and asks for a rebind, and executeBindings takes and clears the bits under
 * the instance lock.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityRedPacketRainBindingImpl extends ActivityRedPacketRainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rain_layout, 1);
    sViewsWithIds.put(R.id.rain_view, 2);
    sViewsWithIds.put(R.id.top_info_layout, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.count_down_layout, 5);
    sViewsWithIds.put(R.id.count_down_text, 6);
    sViewsWithIds.put(R.id.start_animation, 7);
    sViewsWithIds.put(R.id.retain_layout, 8);
    sViewsWithIds.put(R.id.retain_image, 9);
    sViewsWithIds.put(R.id.btn_continue, 10);
    // Slots 1 to 11 are found by id, while slot 0, the root, is found by the layout's own marker
    // tag.
    sViewsWithIds.put(R.id.iv_close, 11);
  }

  public ActivityRedPacketRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRedPacketRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (com.jz.jzdj.ui.view.redPacketRain.RedPacketRainView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        );
    // Clears the root's marker tag; setRootTag then stores this binding on the root so it can be
    // looked up from the view later.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 marks the view model. Assigning drops the all-ones start
      // value.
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
    // Id 14 matches what setViewModel reports to notifyPropertyChanged. Any other id returns false
    // and changes nothing.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel viewModel) {
    // The field lives in the parent class, so getViewModel sees the new value at once.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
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
      // Snapshot, then clear, inside the lock, so a setter racing this pass leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel viewModel = mViewModel;
  }

  /**
   * All ones until the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
