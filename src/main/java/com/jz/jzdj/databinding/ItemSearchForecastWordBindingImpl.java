/*
 * Pushes a SearchForecast into one forecast row. setViewModel or setVariable stores the model and
 * marks a dirty bit, requestRebind schedules executeBindings, and that method copies the content
 * into wordText and the category name into hintText. It hides hintText when the name is empty. The
 * dirty bits in mDirtyFlags are shared by every method and guarded by synchronizing on this: 0x1
 * means the model changed and 0x2 means a full rebind from invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchForecastWordBindingImpl extends ItemSearchForecastWordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSearchForecastWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three views into an array indexed root 0, wordText 1 and
    // hintText 2, which the next constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSearchForecastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.hintText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wordText.setTag(null);
    // Ties this binding to the root view so it can be found from that view later; invalidateAll
    // then forces the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit, which
      // the 0x3 mask in executeBindings still covers.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the only variable id this layout accepts, the same id reported by
    // notifyPropertyChanged in setViewModel. Any other id leaves the binding untouched and returns
    // false.
    if (16 == variableId) {
      setViewModel((com.jz.jzdj.search.vm.SearchForecast) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.search.vm.SearchForecast ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here (the local field count is 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so bits set by a concurrent setViewModel after
      // this point wait for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHint = null;
    java.lang.CharSequence viewModelWord = null;
    boolean isHintNotEmpty = false;
    com.jz.jzdj.search.vm.SearchForecast viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model both strings stay null and isHintNotEmpty stays false, so both texts
        // are cleared and hintText is hidden.
        if (viewModel != null) {
          // read viewModel.word
          viewModelWord = viewModel.getContent();
          // read viewModel.hint
          viewModelHint = viewModel.getCateName();
        }

        // read !TextUtils.isEmpty(viewModel.hint)
        isHintNotEmpty = !android.text.TextUtils.isEmpty(viewModelHint);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHint);
      com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.hintText, isHintNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelWord);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
