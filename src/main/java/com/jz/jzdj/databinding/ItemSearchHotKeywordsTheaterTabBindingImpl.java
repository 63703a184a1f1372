/*
 * Pushes a SearchHotWordVM into one hot-keyword tab. setViewModel records the model and a dirty
 * bit, requestRebind schedules executeBindings, and that method shows the title in labelText and
 * loads the icon URL into iconImage. It hides the image when the URL is empty. The state shared
 * across methods is mDirtyFlags, locked on this, where 0x1 marks a new model and 0x2 a full
 * rebind.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchHotKeywordsTheaterTabBindingImpl extends ItemSearchHotKeywordsTheaterTabBinding {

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

  public ItemSearchHotKeywordsTheaterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the ConstraintLayout root at index 0, iconImage at 1 and labelText
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSearchHotKeywordsTheaterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is set, because the rebind it schedules writes to those
    // views.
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
    // Only id 16 is accepted, the same id notified in setViewModel; other ids return false and
    // change nothing.
    if (16 == variableId) {
      setViewModel((com.jz.jzdj.search.vm.SearchHotWordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM ViewModel) {
    // The model is stored before the dirty bit is set, so the rebind this schedules reads the new
    // value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isIconUrlNotEmpty = false;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelIconUrl = null;
    com.jz.jzdj.search.vm.SearchHotWordVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both title and URL null, so the label is cleared, the image is
        // hidden and loadImage receives a null URL.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.iconUrl
          viewModelIconUrl = viewModel.getIconUrl();
        }

        // read !TextUtils.isEmpty(viewModel.iconUrl)
        isIconUrlNotEmpty = !android.text.TextUtils.isEmpty(viewModelIconUrl);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Visibility is set before loading. loadImage runs even when the icon is hidden, receiving
      // the same possibly empty URL, and null for its four other arguments.
      com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.iconImage, isIconUrlNotEmpty);
      com.jz.jzdj.ui.binding.ImageBindingAdapterKt.loadImage(this.iconImage, viewModelIconUrl, null, null, null, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
