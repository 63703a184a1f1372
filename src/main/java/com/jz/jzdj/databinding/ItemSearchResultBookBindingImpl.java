/*
 * Pushes a SearchResultBookVM into one book result row. setViewModel stores the model and marks
 * bit 0x1, requestRebind schedules executeBindings, and that pass fills the cover, title, summary
 * and author. It also hides an empty title or summary and hands the model's exposure helper to the
 * container. A constant corner radius on the cover is applied only on a full rebind, bit 0x2,
 * which invalidateAll sets. mDirtyFlags is the state all these methods share, read and written
 * while synchronized on this.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultBookBindingImpl extends ItemSearchResultBookBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSearchResultBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: index 0 is the container, 1 the cover, 2 the author, 3 the summary
    // and 4 the title. The next constructor passes them on in the superclass's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemSearchResultBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.containerLayout.setTag(null);
    this.coverImage.setTag(null);
    this.summaryText.setTag(null);
    this.titleText.setTag(null);
    this.authorText.setTag(null);
    setRootTag(root);
    // The first bind is scheduled only after every view has its tag cleared and the root is tied
    // to this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 16 is the only accepted variable id and matches the one notified in setViewModel; any other
    // id returns false.
    if (16 == variableId) {
      setViewModel((com.jz.jzdj.search.vm.SearchResultBookVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.search.vm.SearchResultBookVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a model set during this pass marks a fresh bit and gets its
      // own rebind.
      mDirtyFlags = 0;
    }
    com.jz.jzdj.log.expose.ExposeEventHelper viewModelExposeHelper = null;
    java.lang.CharSequence viewModelDesc = null;
    boolean isViewModelTitleNotEmpty = false;
    java.lang.String viewModelImgUrl = null;
    boolean isViewModelDescNotEmpty = false;
    java.lang.CharSequence viewModelTitle = null;
    com.jz.jzdj.search.vm.SearchResultBookVM viewModel = mViewModel;
    java.lang.CharSequence viewModelAuthorNameStr = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Every value stays null or false when the model is null. All texts are then cleared,
        // title and summary are hidden, and a null helper and a null URL reach the exposure and
        // image adapters.
        if (viewModel != null) {
          // read viewModel.authorNameStr
          viewModelAuthorNameStr = viewModel.getAuthorNameStr();
          // read viewModel.imgUrl
          viewModelImgUrl = viewModel.getImgUrl();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.exposeHelper
          viewModelExposeHelper = viewModel.getExpose();
          // read viewModel.desc
          viewModelDesc = viewModel.getDesc();
        }

        // read !TextUtils.isEmpty(viewModel.title)
        isViewModelTitleNotEmpty = !android.text.TextUtils.isEmpty(viewModelTitle);
        // read !TextUtils.isEmpty(viewModel.desc)
        isViewModelDescNotEmpty = !android.text.TextUtils.isEmpty(viewModelDesc);
    }
    // Any set dirty bit refreshes all model-driven views at once. There is no per-property bit, so
    // a new model rewrites every view.
    if ((dirtyFlags & 0x3L) != 0) {
      com.jz.jzdj.log.expose.ExposeBindingKt.bindExposeEvent(this.containerLayout, viewModelExposeHelper);
      com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.coverImage, viewModelImgUrl, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelDesc);
      // Summary is hidden when desc is null or empty.
      com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.summaryText, isViewModelDescNotEmpty);
      // titleText receives title and hides when it is empty. authorText receives authorNameStr
      // and is never hidden here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.titleText, isViewModelTitleNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelAuthorNameStr);
    }
    // Worked case: the constructor leaves the flags at 0x2, so the first pass runs both blocks. A
    // later setViewModel sets only 0x1, and 0x1 & 0x2 is 0, so the 6.0f radius is not reapplied.
    if ((dirtyFlags & 0x2L) != 0) {

        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.coverImage, 6.0f);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
