/*
 * Binds a recommendation list item layout to a RecommendListItemVM, filling title, number, play
 * count and hot text, and showing or hiding the hot background. The constructor maps the inflated
 * view tree into a seven-slot array, hands six views to the base class, and calls invalidateAll so
 * the first frame binds everything. setViewModel and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and rewrites every view when either bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutFragmentRecommendItemBindingImpl extends LayoutFragmentRecommendItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the cover image is found by resource id, in slot 6. mapBindings fills the other slots
    // from the inflated layout, so these slot numbers must match the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.iv_cover, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root in slot 0, five bound views in slots 1 to 5 and the cover in
    // slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutFragmentRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 means the base class tracks no observable fields, which is why onFieldChange can
    // return false.
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.TagImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags that mapBindings used leaves each view's tag free for other code.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvNumber.setTag(null);
    this.tvPlayNum.setTag(null);
    this.hotBg.setTag(null);
    this.tvHot.setTag(null);
    // Stores this binding on the root, so binding the same view again returns it instead of
    // mapping the tree once more.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. Plain assignment also drops the all-ones start value of
      // the field.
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
    // 14 is the only variable id this layout accepts; any other id returns false so the caller
    // knows nothing was applied. A value of another type makes the cast throw.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.data.vm.RecommendListItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.data.vm.RecommendListItemVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed; OR keeps a pending 0x2 bit.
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
      // Copying and zeroing under one lock means a setViewModel that arrives during binding sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.vm.RecommendListItemVM viewModel = mViewModel;
    // 0x3 tests both bits, so either a new view model or invalidateAll rewrites every view; for
    // example flags 0x1 give 0x1 & 0x3 = 0x1, which is nonzero. A null view model sets the text to
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModel != null ? viewModel.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModel != null ? viewModel.getNumber() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNum, viewModel != null ? viewModel.getPlayNum() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null view model hotBg keeps its current visibility. Otherwise getHot() true shows
      // it and false hides it with GONE, so it takes no space.
      if (viewModel != null) {
        this.hotBg.setVisibility(viewModel.getHot() ? android.view.View.VISIBLE : android.view.View.GONE);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, viewModel != null ? viewModel.getHotText() : null);
    }
  }

  /**
   * Starts as all ones, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
