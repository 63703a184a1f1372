/*
 * Binds the title-item layout, whose root is itself the single TextView, to a
 * RecommendForYouTitleVM. The constructor maps one slot, clears the view's tag and calls
 * invalidateAll so the first pass writes the title. setViewModel marks bit 0x1 and invalidateAll
 * marks bit 0x2 in mDirtyFlags under the instance lock. executeBindings takes and clears the
 * flags, then sets the title text from getText().
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class LayoutFragmentRecommendTitleItemBindingImpl extends LayoutFragmentRecommendTitleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is found by id; the only slot is the root.
    sViewsWithIds = null;
  }

  public LayoutFragmentRecommendTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 slot: bindings[0] is the root view, which is tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutFragmentRecommendTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Clearing the tag that mapBindings used leaves the view's tag free for other code.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and replaces the all-ones start value.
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
    // Id 14 is the only one accepted; other ids return false, and a value of the wrong type makes
    // the cast throw.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.data.vm.RecommendForYouTitleVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.data.vm.RecommendForYouTitleVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps a pending full-rebind bit while marking the view model as changed.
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
      // Flags are taken and cleared under the lock, so a change made during binding gets its own
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.vm.RecommendForYouTitleVM viewModel = mViewModel;
    // Either bit triggers the write; with a null view model the title is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModel != null ? viewModel.getText() : null);
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets 0x2, so a pending bind is reported from
   * the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
